/*
 * Closes the guide-setting dialog without invoking its callback, so tapping cancel skips whatever
 * work the action button's callback would do.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.welsaro.bfq.dialog.GuideSettingDialog;

/**
 * GuideSettingDialog 的取消监听器
 * Dialog取消监听器 - 取消引导设置，关闭Dialog
 */
public final class GuideSettingCancelListener implements View.OnClickListener {
    public final GuideSettingDialog dialog;

    /**
     * 构造函数
     */
    public GuideSettingCancelListener(GuideSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

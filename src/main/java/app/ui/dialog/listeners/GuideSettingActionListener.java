/*
 * Runs the guide dialog's action: the dialog is dismissed first, then its Kotlin callback is
 * invoked if set, so the callback runs after the dialog has been asked to close.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.welsaro.bfq.dialog.GuideSettingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * GuideSettingDialog 的操作监听器
 * Dialog操作监听器 - 执行设置操作
 */
public final class GuideSettingActionListener implements View.OnClickListener {
    public final GuideSettingDialog dialog;

    /**
     * 构造函数
     */
    public GuideSettingActionListener(GuideSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Function0<Unit> callback = dialog.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}

/*
 * Mirrors the primary listener for the secondary button: onSecondaryClick is invoked first if set,
 * then the dialog is dismissed, so with a null callback the tap only closes the dialog.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.welsaro.bfq.dialog.SettingPasswordSuccessDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SettingPasswordSuccessDialog 的次要按钮监听器
 * Dialog次要按钮监听器 - 触发取消回调并关闭Dialog
 */
public final class PasswordSuccessSecondaryListener implements View.OnClickListener {
    public final SettingPasswordSuccessDialog dialog;

    /**
     * 构造函数
     */
    public PasswordSuccessSecondaryListener(SettingPasswordSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Function0<Unit> callback = dialog.onSecondaryClick;
        if (callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
    }
}

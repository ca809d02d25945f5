/*
 * Handles the success dialog's primary button: onPrimaryClick, when non-null, is invoked before
 * dismissal, so its work runs while the dialog still shows; with no callback the button only
 * closes the dialog.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.welsaro.bfq.dialog.SettingPasswordSuccessDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SettingPasswordSuccessDialog 的主按钮监听器
 * Dialog主按钮监听器 - 触发确认回调并关闭Dialog
 */
public final class PasswordSuccessPrimaryListener implements View.OnClickListener {
    public final SettingPasswordSuccessDialog dialog;

    /**
     * 构造函数
     */
    public PasswordSuccessPrimaryListener(SettingPasswordSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Function0<Unit> callback = dialog.onPrimaryClick;
        if (callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
    }
}

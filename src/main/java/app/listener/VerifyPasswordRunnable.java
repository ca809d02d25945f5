/*
 * Checks a typed password against the saved one for SettingPasswordActivity. On a mismatch it
 * shows a toast and empties the input. On a match it opens a SettingPasswordSuccessDialog whose
 * buttons either reset the input or start the confirm step.
 */
package app.listener;

import android.widget.TextView;

import com.welsaro.bfq.dialog.SettingPasswordSuccessDialog;
import com.welsaro.bfq.ui.SettingPasswordActivity;

import app.util.AppConfigStore;
import common.util.CommonUtils;

public final class VerifyPasswordRunnable implements Runnable {
    public final SettingPasswordActivity activity;
    public final String content;

    public VerifyPasswordRunnable(SettingPasswordActivity settingPasswordActivity, String content) {
        this.activity = settingPasswordActivity;
        this.content = content;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingPasswordActivity settingPasswordActivity = this.activity;
        String savedPassword = AppConfigStore.getPassword(settingPasswordActivity);
        // Only the first four characters are compared, so content must hold at least four or
        // substring throws; for example, 12345 is checked as 1234.
        String enteredPassword = content.substring(0, 4);
        if (!savedPassword.equals(enteredPassword)) {
            CommonUtils.showToast(settingPasswordActivity, "密码错误，请重新输入");
            // Both the hidden input and each digit view are emptied, so the user types again from
            // the first digit.
            settingPasswordActivity.binding.passwordInput.setText("");
            for (TextView textView : settingPasswordActivity.passwordViews) {
                textView.setText("");
            }
            return;
        }
        // This dialog is built with the default status NEW. Confirm resets the input, and cancel
        // starts the confirm step.
        SettingPasswordSuccessDialog settingPasswordSuccessDialog = new SettingPasswordSuccessDialog();
        settingPasswordSuccessDialog.onPrimaryClick = new ResetPasswordInputAction(settingPasswordActivity);
        settingPasswordSuccessDialog.onSecondaryClick = new StartConfirmPasswordAction(settingPasswordSuccessDialog, settingPasswordActivity);
        settingPasswordSuccessDialog.show(settingPasswordActivity.getSupportFragmentManager(), "SettingPasswordSuccessDialog");
    }
}

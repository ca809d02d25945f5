package app.listener;

import android.widget.TextView;

import com.welsaro.bfq.dialog.SettingPasswordSuccessDialog;
import com.welsaro.bfq.ui.SettingPasswordActivity;

import app.util.AppConfigStore;
import common.util.CommonUtils;

/**
 * Same check as VerifyPasswordRunnable; on success a change goes on to the new password and a
 * removal is asked in a different dialog.
 */
public final class VerifyPasswordDialogRunnable implements Runnable {
    public final SettingPasswordActivity activity;
    public final String content;

    public VerifyPasswordDialogRunnable(SettingPasswordActivity settingPasswordActivity, String content) {
        this.activity = settingPasswordActivity;
        this.content = content;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettingPasswordActivity settingPasswordActivity = this.activity;
        String savedPassword = AppConfigStore.getPassword(settingPasswordActivity);
        // content needs at least four characters or substring throws
        // StringIndexOutOfBoundsException. Any further characters are ignored.
        String enteredPassword = content.substring(0, 4);
        if (!savedPassword.equals(enteredPassword)) {
            CommonUtils.showToast(settingPasswordActivity, "密码错误，请重新输入");
            settingPasswordActivity.binding.passwordInput.setText("");
            for (TextView textView : settingPasswordActivity.passwordViews) {
                textView.setText("");
            }
            return;
        }
        if (settingPasswordActivity.passwordMode == SettingPasswordActivity.PasswordMode.UPDATE) {
            // The old password is right: the entry now takes the new one (saved as on NEW).
            settingPasswordActivity.passwordMode = SettingPasswordActivity.PasswordMode.NEW;
            settingPasswordActivity.refreshPasswordMode();
            return;
        }
        // This dialog gets the status of the current passwordMode (CLEAR asks to remove the
        // password). Confirm clears the input, and cancel finishes the activity.
        SettingPasswordSuccessDialog settingPasswordSuccessDialog = new SettingPasswordSuccessDialog(
                settingPasswordActivity.passwordMode == SettingPasswordActivity.PasswordMode.CLEAR
                        ? SettingPasswordActivity.PasswordStatus.CANCEL : SettingPasswordActivity.PasswordStatus.NEW);
        settingPasswordSuccessDialog.onPrimaryClick = new ClearPasswordInputAction(settingPasswordActivity);
        settingPasswordSuccessDialog.onSecondaryClick = new FinishSettingPasswordAction(settingPasswordActivity);
        settingPasswordSuccessDialog.show(settingPasswordActivity.getSupportFragmentManager(), "SettingPasswordSuccessDialog");
    }
}

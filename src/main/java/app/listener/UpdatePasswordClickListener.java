/*
 * Click handler that puts the given SettingPasswordActivity into UPDATE mode and then calls
 * refreshPasswordMode, so the refresh runs with UPDATE already set.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.SettingPasswordActivity;

public final class UpdatePasswordClickListener implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.passwordMode = SettingPasswordActivity.PasswordMode.UPDATE;
        activity.refreshPasswordMode();
    }

    public UpdatePasswordClickListener(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

}

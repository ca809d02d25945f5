/*
 * Click handler that puts the given SettingPasswordActivity into CLEAR mode and then calls
 * refreshPasswordMode, so the refresh runs with CLEAR already set.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.SettingPasswordActivity;

public final class ClearPasswordClickListener implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.passwordMode = SettingPasswordActivity.PasswordMode.CLEAR;
        activity.refreshPasswordMode();
    }

    public ClearPasswordClickListener(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

}

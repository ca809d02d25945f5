/*
 * Click handler that passes every click to onSettingClick on the SettingPasswordActivity given at
 * construction, so the decision logic stays in the activity.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.SettingPasswordActivity;

public final class SettingPasswordClickListener implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onSettingClick();
    }

    public SettingPasswordClickListener(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

}

/*
 * Click handler that closes the SettingPasswordActivity it was built with by calling finish on it;
 * the clicked view is not used.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.SettingPasswordActivity;

public final class FinishPasswordClickListener implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishPasswordClickListener(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

}

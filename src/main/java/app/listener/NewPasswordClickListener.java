/*
 * Click handler for creating a new password. A user who is not a real VIP is sent to the VIP
 * payment screen when the server config value is 0; any other user moves the activity into NEW
 * mode.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.SettingPasswordActivity;

import app.ui.vip.VipPayNavigator;
import app.util.AppConfigStore;

public final class NewPasswordClickListener implements View.OnClickListener {
    public final SettingPasswordActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingPasswordActivity settingPasswordActivity = this.activity;
        // The payment screen opens only when both conditions hold, so a real VIP, or any nonzero
        // config value, goes straight on to NEW mode.
        if (!MyApplication.getUserInfo().isRealVip() && AppConfigStore.getServerConfig(settingPasswordActivity).getValue() == 0) {
            new VipPayNavigator(settingPasswordActivity).launchForResult(null, null, null, null);
            return;
        }
        settingPasswordActivity.passwordMode = SettingPasswordActivity.PasswordMode.NEW;
        settingPasswordActivity.refreshPasswordMode();
    }

    public NewPasswordClickListener(SettingPasswordActivity settingPasswordActivity) {
        this.activity = settingPasswordActivity;
    }

}

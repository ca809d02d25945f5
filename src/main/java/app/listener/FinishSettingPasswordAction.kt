/*
 * Saves an empty password and then closes the setting screen, so leaving this way keeps no stored
 * password.
 */
package app.listener

import app.util.AppConfigStore
import com.welsaro.bfq.ui.SettingPasswordActivity

class FinishSettingPasswordAction(private val activity: SettingPasswordActivity) : () -> Unit {

    override fun invoke() {
        AppConfigStore.savePassword(activity, "")
        activity.finish()
    }
}

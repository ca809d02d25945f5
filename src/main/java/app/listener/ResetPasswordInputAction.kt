/*
 * Discards the stored password, blanks the input and per-digit views, and sets the screen's
 * passwordMode back to NEW.
 */
package app.listener

import app.util.AppConfigStore
import com.welsaro.bfq.ui.SettingPasswordActivity

class ResetPasswordInputAction(private val activity: SettingPasswordActivity) : () -> Unit {

    override fun invoke() {
        AppConfigStore.savePassword(activity, "")
        activity.binding.passwordInput.setText("")
        activity.passwordViews.forEach {
            it.setText("")
        }
        activity.passwordMode = SettingPasswordActivity.PasswordMode.NEW
    }
}

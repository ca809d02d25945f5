/*
 * Clears the stored password by saving an empty string, then blanks the hidden input and every
 * per-digit view of the setting screen.
 */
package app.listener

import app.util.AppConfigStore
import com.welsaro.bfq.ui.SettingPasswordActivity

class ClearPasswordFieldsAction(private val activity: SettingPasswordActivity) : () -> Unit {

    override fun invoke() {
        AppConfigStore.savePassword(activity, "")
        activity.binding.passwordInput.setText("")
        activity.passwordViews.forEach {
            it.setText("")
        }
    }
}

/*
 * Blanks the password input and each per-digit view but leaves the stored password as it is, so
 * only the on-screen entry is reset.
 */
package app.listener

import com.welsaro.bfq.ui.SettingPasswordActivity

class ClearPasswordInputAction(private val activity: SettingPasswordActivity) : () -> Unit {

    override fun invoke() {
        activity.binding.passwordInput.setText("")
        activity.passwordViews.forEach {
            it.setText("")
        }
    }
}

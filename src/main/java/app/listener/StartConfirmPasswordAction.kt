/*
 * Opens the confirm-password screen through the success dialog's startActivity, then finishes the
 * setting screen so it leaves the back stack.
 */
package app.listener

import android.content.Intent
import com.welsaro.bfq.dialog.SettingPasswordSuccessDialog
import com.welsaro.bfq.ui.ConfirmPasswordActivity
import com.welsaro.bfq.ui.SettingPasswordActivity

class StartConfirmPasswordAction(
        private val dialog: SettingPasswordSuccessDialog,
        private val activity: SettingPasswordActivity
) : () -> Unit {

    override fun invoke() {
        dialog.startActivity(Intent(activity, ConfirmPasswordActivity::class.java))
        activity.finish()
    }
}

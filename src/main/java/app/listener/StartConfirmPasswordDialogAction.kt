/*
 * Launches ConfirmPasswordActivity using the dialog as the starter, then finishes the setting
 * activity so back navigation skips it.
 */
package app.listener

import android.content.Intent
import com.welsaro.bfq.dialog.SettingPasswordSuccessDialog
import com.welsaro.bfq.ui.ConfirmPasswordActivity
import com.welsaro.bfq.ui.SettingPasswordActivity

class StartConfirmPasswordDialogAction(
    private val dialog: SettingPasswordSuccessDialog,
    private val activity: SettingPasswordActivity
) : () -> Unit {

    override fun invoke() {
        dialog.startActivity(Intent(activity, ConfirmPasswordActivity::class.java))
        activity.finish()
    }
}

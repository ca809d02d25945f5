/*
 * One process-wide slot, where null means no dialog. Whoever shows or dismisses the loading dialog
 * reads and writes this same field.
 */
package app.login.flow.verify

import android.app.ProgressDialog

/**
 * Holds the loading dialog OneKeyLoginHelper shows, so the token listener and the page buttons can
 * dismiss it.
 */
object ProgressDialogHolder {
    @JvmField
    var dialog: ProgressDialog? = null
}

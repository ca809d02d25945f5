/*
 * Delegates to the setting activity's refresh, so it can be passed wherever a no-argument function
 * is expected.
 */
package app.listener

import com.welsaro.bfq.ui.SettingPasswordActivity

class SettingPasswordRefreshAction(private val activity: SettingPasswordActivity) : () -> Unit {

    override fun invoke() {
        activity.refresh()
    }
}

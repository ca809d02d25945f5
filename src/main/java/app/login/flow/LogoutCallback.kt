/*
 * Handles the account-cancellation reply. Failure only shows the server message and keeps the
 * activity open. Success clears session and local data, drops the saved authorization and starts a
 * new login-info request whose reply goes to LogoutUiCallback.
 */
package app.login.flow

import com.welsaro.bfq.ui.login.LogOutActivity
import common.util.CommonUtils
import app.data.local.LocalDataCleaner
import app.data.remote.UserSessionCleaner
import app.net.callback.ResultCallback
import app.util.AppConfigStore

class LogoutCallback(private val activity: LogOutActivity) : ResultCallback {
    override fun onError(code: String?, msg: String?, data: String?) {
        CommonUtils.showToast(activity.activity, msg)
    }

    override fun onSuccess(data: Any?) {
        // The toast is shown before any cleanup, so it appears even if a later step throws.
        CommonUtils.showToast(activity.activity, "注销成功")
        UserSessionCleaner.clear()
        LocalDataCleaner.clear()
        // Authorization is set to null before requestLoginInfo starts LogoutUiCallback.
        AppConfigStore.saveAuthorization(activity.activity, null)
        CommonUtils.requestLoginInfo(LogoutUiCallback(activity))
    }
}

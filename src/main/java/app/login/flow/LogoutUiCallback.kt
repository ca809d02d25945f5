/*
 * Handles the login-info request made after cancellation and hands its data to LoginResultRunnable
 * on the UI thread; on failure it asks the user to check the network and closes the activity.
 */
package app.login.flow

import android.util.Log
import com.welsaro.bfq.ui.login.LogOutActivity
import common.util.CommonUtils
import app.net.callback.ResultCallback

class LogoutUiCallback(private val activity: LogOutActivity) : ResultCallback {
    override fun onError(code: String?, msg: String?, data: String?) {
        CommonUtils.showToast(activity.activity, "请先检查网络")
        activity.finish()
    }

    override fun onSuccess(data: Any?) {
        Log.v("mTAG", "onSuccess")
        activity.activity.runOnUiThread(LoginResultRunnable(data, activity))
    }
}

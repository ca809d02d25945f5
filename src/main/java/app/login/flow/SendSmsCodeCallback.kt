/*
 * Receives the result of the SMS code request on the phone login screen. A failure resets the
 * activity's running countdown and shows the server's message. A success changes nothing on
 * screen, because the String check only evaluates the value.
 */
package app.login.flow

import android.util.Log
import com.welsaro.bfq.ui.login.LoginPhoneActivity
import common.util.CommonUtils
import app.net.callback.ResultCallback

class SendSmsCodeCallback(private val activity: LoginPhoneActivity) : ResultCallback {
    /**
     * Stops the countdown before resetting its text with -1, so no pending tick overwrites the
     * reset. Then it shows the error.
     */
    override fun onError(code: String?, msg: String?, data: String?) {
        activity.countDownTimer.cancel()
        activity.updateCountdownText(-1)
        Log.d(activity.TAG, "onError: $code = $msg = $data")
        CommonUtils.showToast(activity, msg)
    }

    override fun onSuccess(data: Any?) {
        if (data is String) {
            data
        }
    }
}

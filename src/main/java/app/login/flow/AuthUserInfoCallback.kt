/*
 * Handles the user-info reply in the one-key flow. Success stores the user and closes the login
 * page; failure tears down the page and controller and reports the message.
 */
package app.login.flow

import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo
import app.net.callback.ResultCallback

class AuthUserInfoCallback(private val helper: OneKeyLoginHelper) : ResultCallback {
    /**
     * Closes the page and releases the controller before reporting, matching TokenLoginCallback's
     * failure path.
     */
    override fun onError(code: String?, msg: String?, data: String?) {
        helper.authHelper?.quitLoginPage()
        helper.pageController?.release()
        helper.onError?.invoke(msg ?: "")
    }

    override fun onSuccess(data: Any) {
        // Throws ClassCastException if the reply is not a UserInfo; result 200 is set before
        // onFinished runs and before the page closes.
        val userInfo = data as UserInfo
        MyApplication.setUserInfo(userInfo)
        helper.activity.setResult(200)
        helper.onFinished?.invoke()
        helper.authHelper?.quitLoginPage()
    }
}

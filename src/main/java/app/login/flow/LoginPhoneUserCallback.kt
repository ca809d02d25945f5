/*
 * Stores the user fetched after phone login and finishes the phone-login activity either way. Only
 * success sets result 200, so the caller tells the outcomes apart by result code.
 */
package app.login.flow

import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo
import com.welsaro.bfq.ui.login.LoginPhoneActivity
import app.net.callback.ResultCallback

class LoginPhoneUserCallback(private val activity: LoginPhoneActivity) : ResultCallback {
    override fun onError(code: String?, msg: String?, data: String?) {
        activity.finish()
    }

    override fun onSuccess(data: Any) {
        MyApplication.setUserInfo(data as UserInfo)
        activity.setResult(200)
        activity.finish()
    }
}

/*
 * Finishes a phone login once the server answers. On success it resets the API client and saves
 * the new authorization and user id. It then confirms with a toast and requests user info, which
 * LoginPhoneUserCallback receives. On failure it only shows the server's message, and the string
 * concatenation turns a null message into the text "null".
 */
package app.login.flow

import android.util.Log
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.LoginInfo
import com.welsaro.bfq.ui.login.LoginPhoneActivity
import common.util.CommonUtils
import app.data.remote.UserSessionCleaner
import app.net.callback.ResultCallback
import app.util.AppConfigStore

/**
 * Same flow as PhoneLoginCallback, plus a debug log of the login bean.
 */
class PhoneWxLoginCallback(private val activity: LoginPhoneActivity): ResultCallback {
    override fun onError(code: String?, msg: String?, data: String?) {
        CommonUtils.showToast(activity, ""+msg)
    }

    override fun onSuccess(data: Any) {
        var bean = data as LoginInfo
        Log.d("dev", "onSuccess: $bean")
        // Clearing runs first so nothing it removes can include the authorization and user id
        // written just after it.
        UserSessionCleaner.clear()
        AppConfigStore.saveAuthorization(MyApplication.getContext(), bean.authorization)
        MyApplication.setUserId(bean.userId)
        println("bean:" + bean.userId)
        CommonUtils.showToast(activity, "登录成功！")
        // User info is fetched only after the authorization is saved; LoginPhoneUserCallback then
        // finishes the activity.
        CommonUtils.fetchUserInfo(MyApplication.getContext(), LoginPhoneUserCallback(activity))
    }
}

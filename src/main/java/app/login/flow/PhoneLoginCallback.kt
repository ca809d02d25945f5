/*
 * Handles the phone-number login reply. Success replaces the stored session with the returned
 * authorization and user id, then fetches the profile, whose reply LoginPhoneUserCallback uses to
 * finish the activity.
 */
package app.login.flow

import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.LoginInfo
import com.welsaro.bfq.ui.login.LoginPhoneActivity
import common.util.CommonUtils
import app.data.remote.UserSessionCleaner
import app.net.callback.ResultCallback
import app.util.AppConfigStore

class PhoneLoginCallback(private val activity: LoginPhoneActivity) : ResultCallback {
    override fun onError(code: String?, msg: String?, data: String?) {
        // Concatenating with an empty string turns a null message into the text null.
        CommonUtils.showToast(activity, ""+msg)
    }

    override fun onSuccess(data: Any?) {
        var bean = data as LoginInfo
        UserSessionCleaner.clear()
        // The new authorization is saved before fetchUserInfo is called.
        AppConfigStore.saveAuthorization(MyApplication.getContext(), bean.authorization)
        MyApplication.setUserId(bean.userId)
        println("bean:" + bean.userId)
        CommonUtils.showToast(activity, "登录成功！")
        CommonUtils.fetchUserInfo(MyApplication.getContext(), LoginPhoneUserCallback(activity))
    }
}

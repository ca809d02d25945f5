/*
 * Finishes a one-key login, using OneKeyLoginHelper as the shared state. The helper's authHelper,
 * pageController and onError are all nullable, and each is used through a safe call only when it
 * is set. A success replaces the client session before the new credentials are stored.
 */
package app.login.flow

import android.util.Log
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.LoginInfo
import common.util.CommonUtils
import app.data.remote.UserSessionCleaner
import app.net.callback.ResultCallback
import app.util.AppConfigStore

/**
 * Handles the login response for one-key login. It stores credentials, then fetches user info
 * through AuthUserInfoCallback.
 */
class TokenLoginCallback(private val helper: OneKeyLoginHelper) : ResultCallback {
    /**
     * Closes the auth page and releases the controller before reporting. A null message is
     * reported as an empty string.
     */
    override fun onError(code: String?, msg: String?, data: String?) {
        Log.d("LoginHelper", "onSuccess: 获取登录信息失败：$msg")
        helper.authHelper?.quitLoginPage()
        helper.pageController?.release()
        helper.onError?.invoke(msg ?: "")
    }

    override fun onSuccess(data: Any?) {
        // Any data other than LoginInfo makes this cast throw, so no credentials are stored and no
        // user info is requested.
        val bean = data as LoginInfo
        Log.d("LoginHelper", "onSuccess: 获取登录信息成功")
        // Clearing comes before the saves so it cannot remove the new authorization or user id.
        UserSessionCleaner.clear()
        AppConfigStore.saveAuthorization(MyApplication.getContext(), bean.authorization)
        MyApplication.setUserId(bean.userId)
        println("bean:" + bean.userId)
        CommonUtils.fetchUserInfo(MyApplication.getContext(), AuthUserInfoCallback(helper))
    }
}

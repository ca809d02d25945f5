/*
 * Stores the fetched user info in MyApplication and then closes the logout activity. On error the
 * activity closes and the stored info is left unchanged.
 */
package app.login.flow

import android.util.Log
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo
import com.welsaro.bfq.ui.login.LogOutActivity
import app.net.callback.ResultCallback

class LogoutUserInfoCallback(private val activity: LogOutActivity) : ResultCallback {
    override fun onError(code: String?, msg: String?, data: String?) {
        activity.finish()
    }

    override fun onSuccess(data: Any?) {
        val userInfo = data as UserInfo
        Log.v("mTAG", "Info: $userInfo")
        MyApplication.setUserInfo(userInfo)
        activity.finish()
    }
}

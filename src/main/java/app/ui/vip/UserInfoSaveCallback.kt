/*
 * On success, the result is cast to UserInfo and passed to MyApplication.setUserInfo; errors leave
 * the stored user info untouched.
 */
package app.ui.vip

import app.net.callback.ResultCallback
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo

class UserInfoSaveCallback : ResultCallback {
    override fun onSuccess(result: Any?) {
        val userInfo = result as UserInfo?
        MyApplication.setUserInfo(userInfo)
    }

    override fun onError(errNo: String?, errMsg: String?, data: String?) {
    }
}

/*
 * Finishes the direct-pay screen with result code 201 whether the user-info request succeeds or
 * fails. On success, the result is cast to UserInfo and stored before finishing; a failure keeps
 * the old user info.
 */
package app.ui.vip

import android.util.Log
import app.net.callback.ResultCallback
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo
import com.welsaro.bfq.ui.vip.VipPayActivity

class VipPayUserCallback(private val activity: VipPayActivity) : ResultCallback {
    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        activity.setResult(201)
        activity.finishWithResult()
    }

    override fun onSuccess(result: Any?) {
        val userInfo = result as UserInfo?
        Log.d("dev", "onSuccess: $userInfo")
        MyApplication.setUserInfo(userInfo)
        activity.setResult(201)
        activity.finishWithResult()
    }
}

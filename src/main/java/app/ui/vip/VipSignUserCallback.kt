/*
 * Ends the sign screen with code 201 after the user-info request, and on success stores the result
 * first. The cast is non-null, so a null result throws before the screen finishes.
 */
package app.ui.vip

import app.net.callback.ResultCallback
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo
import com.welsaro.bfq.ui.vip.VipSignActivity

class VipSignUserCallback(private val activity: VipSignActivity) : ResultCallback {
    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        activity.setResult(201)
        activity.finishWithResult()
    }

    override fun onSuccess(result: Any?) {
        val userInfo = result as UserInfo
        MyApplication.setUserInfo(userInfo)
        userInfo.getSignStatus()
        activity.setResult(201)
        activity.finishWithResult()

    }
}

/*
 * Ends the renewal screen with code 201 after the user-info request, whether it succeeds or fails.
 * Only success stores the result, cast to UserInfo.
 */
package app.ui.vip

import app.net.callback.ResultCallback
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo
import com.welsaro.bfq.ui.vip.VipRenewalActivity

class VipRenewalUserCallback(private val activity: VipRenewalActivity) : ResultCallback {
    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        activity.setResult(201)
        activity.finishWithResult()
    }

    override fun onSuccess(result: Any?) {
        MyApplication.setUserInfo(result as UserInfo?)
        activity.setResult(201)
        activity.finishWithResult()
    }
}

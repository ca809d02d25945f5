/*
 * Handles the user-info reply on the VIP screen. On success it stores the UserInfo in the
 * application. On success or error it sets result code 201 and closes the page, so the caller gets
 * the same code either way.
 */
package app.listener

import android.util.Log
import app.net.callback.ResultCallback
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo
import com.welsaro.bfq.ui.VipActivity

class VipUserInfoCallback(private val vipActivity: VipActivity) : ResultCallback {

    override fun onSuccess(o: Any?) {
        val info: UserInfo = o as UserInfo
        Log.d("dev", "onSuccess: $info")
        MyApplication.setUserInfo(info)
        vipActivity.setResult(201)
        vipActivity.closePage()
    }

    override fun onError(code: String?, message: String?, data: String?) {
        vipActivity.setResult(201)
        vipActivity.closePage()
    }
}

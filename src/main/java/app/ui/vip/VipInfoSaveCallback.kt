/*
 * A successful result is cast to UserInfo and stored through MyApplication.setUserInfo; errors are
 * ignored and change nothing.
 */
package app.ui.vip

import app.net.callback.ResultCallback
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.UserInfo

class VipInfoSaveCallback : ResultCallback {
    override fun onSuccess(result: Any?) {
        MyApplication.setUserInfo(result as UserInfo?)
    }

    override fun onError(errNo: String?, errMsg: String?, data: String?) {
    }
}

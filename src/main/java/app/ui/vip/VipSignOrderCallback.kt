package app.ui.vip

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.net.callback.ResultCallback
import common.util.CommonUtils
import com.welsaro.bfq.ui.vip.VipSignActivity

/**
 * Opens the returned signing link in another app.
 */
class VipSignOrderCallback(private val activity: VipSignActivity) : ResultCallback {
    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        // Unlike the pay and renewal screens, an order failure also closes this screen.
        CommonUtils.showToast(activity, "创建订单失败！")
        activity.finishWithResult()
    }

    override fun onSuccess(result: Any?) {
        if (result == null) return
        // The order result is expected to be a URI string. Anything else is ignored.
        if (result !is String) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(result)
        // The screen handles the return under 10001. If no app handles the URI, the user is told
        // and the screen closes, as on an order failure.
        try {
            activity.startActivityForResult(intent, 10001)
        } catch (e: ActivityNotFoundException) {
            CommonUtils.showToast(activity, "无法打开签约页面")
            activity.finishWithResult()
        }
    }
}

package app.ui.vip

import app.net.callback.ResultCallback
import app.util.CommonUtils
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.OrderInofBean
import com.welsaro.bfq.ui.vip.VipPayActivity

/**
 * Builds a payment request from a created order and sends it.
 */
class VipPayWxCallback(private val activity: VipPayActivity) : ResultCallback {

    /**
     * Shows the server's message as is; it may be null.
     */
    override fun onError(errNo: String?, errMsg: String?, nonce: String?) {
        CommonUtils.showToast(activity, errMsg)
    }

    override fun onSuccess(result: Any?) {
        if (result == null) return
        // A null result or one of another type is dropped silently.
        if (result !is OrderInofBean.OrderInfoBean) return

        /* 调用起支付 */
        val req = g.x.b.a.e.b()

        // Fields c to i are copied one to one from the order, unchanged.
        req.c = result.getAppid()
        req.d = result.getPartnerid()
        req.e = result.getPrepayid()
        req.f = result.getNoncestr()
        req.g = result.getTimestamp()
        req.h = result.getPackageX()
        req.i = result.getSign()

        // A fixed value, not taken from the order.
        req.j = "app data"
        // 调用微信支付， 这里只是发请求
        (MyApplication.wxApi as g.x.b.a.f.b).g(req)
    }
}

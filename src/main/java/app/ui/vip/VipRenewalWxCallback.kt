package app.ui.vip

import app.net.callback.ResultCallback
import app.util.CommonUtils
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.OrderInofBean
import com.welsaro.bfq.ui.vip.VipRenewalActivity

/**
 * Builds a payment request from a renewal order and sends it.
 */
class VipRenewalWxCallback(private val activity: VipRenewalActivity) : ResultCallback {

    /**
     * Shows the server's message directly; it may be null.
     */
    override fun onError(errNo: String?, errMsg: String?, nonce: String?) {
        CommonUtils.showToast(activity, errMsg)
    }

    override fun onSuccess(result: Any?) {
        if (result == null) return
        // A null result or one of another type is ignored silently.
        if (result !is OrderInofBean.OrderInfoBean) return
        /* 调用起支付 */
        val req = g.x.b.a.e.b()
        // Fields c to i take the order's values one to one.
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

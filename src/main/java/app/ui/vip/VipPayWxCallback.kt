/*
 * Turns a created WeChat order into a PayReq and sends it through MyApplication.wxApi, which must
 * be non-null. Errors show the server's message. Results that are null or not an OrderInfoBean are
 * dropped without any feedback.
 */
package app.ui.vip

import app.net.callback.ResultCallback
import common.util.CommonUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.OrderInofBean
import com.welsaro.bfq.ui.vip.VipPayActivity

class VipPayWxCallback(private val activity: VipPayActivity) : ResultCallback {

    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        CommonUtils.showToast(activity, errMsg)
    }

    override fun onSuccess(result: Any?) {
        if (result == null) return
        if (result !is OrderInofBean.OrderInfoBean) return

        /* 调用起支付 */
        val req = PayReq()

        // appId to sign are copied one to one from the order, unchanged.
        req.appId = result.getAppid()
        req.partnerId = result.getPartnerid()
        req.prepayId = result.getPrepayid()
        req.nonceStr = result.getNoncestr()
        req.timeStamp = result.getTimestamp()
        req.packageValue = result.getPackageX()
        req.sign = result.getSign()

        // extData is always this fixed text, not a value taken from the order.
        req.extData = "app data"
        // 调用微信支付， 这里只是发请求
        MyApplication.wxApi!!.sendReq(req)
    }
}

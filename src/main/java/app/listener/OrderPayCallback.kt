/*
 * Starts payment for an order once the server returns its details. A pay type of 0 builds a WeChat
 * PayReq from the order fields and sends it through the application-wide API. Any other type,
 * including null, checks that the Alipay app is installed and hands the order to VipPayRunnable.
 * Errors only show the server message as a toast.
 */
package app.listener

import app.net.callback.ResultCallback
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.OrderInofBean
import com.welsaro.bfq.ui.VipActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import common.util.CommonUtils

class OrderPayCallback(private val payType: Int?, private val vipActivity: VipActivity) : ResultCallback {

    override fun onSuccess(data: Any?) {
        // Any other result type, including null, is ignored without feedback.
        if (data !is OrderInofBean.OrderInfoBean) {
            return
        }

        if (payType == 0) {
            val req = PayReq()
            req.appId = data.appid
            req.partnerId = data.partnerid
            req.prepayId = data.prepayid
            req.nonceStr = data.noncestr
            req.timeStamp = data.timestamp
            req.packageValue = data.packageX
            req.sign = data.sign
            req.extData = "app data"
            // The !! throws if the application's WeChat API was never set.
            MyApplication.wxApi!!.sendReq(req)
        } else {
            //检查是否安装了支付宝
            var isAliPayInstalled = false
            // Package names are scanned one by one; flag 0 asks for no extra package details.
            val installedPackages = vipActivity.packageManager.getInstalledPackages(0)
            for (index in installedPackages.indices) {
                if ("com.eg.android.AlipayGphone" == installedPackages[index].packageName) {
                    isAliPayInstalled = true
                    break
                }
            }
            if (!isAliPayInstalled) {
                CommonUtils.showToast(vipActivity, "未安装支付宝")
            } else {
                val payRunnable = VipPayRunnable(vipActivity, data)
                // The pay runnable runs on a new thread, not on the thread that delivered this
                // callback.
                Thread(payRunnable).start()
            }
        }
    }

    override fun onError(code: String?, message: String?, data: String?) {
        CommonUtils.showToast(vipActivity, message)
    }
}

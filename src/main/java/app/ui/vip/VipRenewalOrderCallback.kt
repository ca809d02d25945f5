/*
 * Handles order creation for the renewal screen. A null or non-OrderInfoBean result is ignored. An
 * order is passed to VipRenewalAliPayTask on a new thread, and a failure shows a fixed toast.
 */
package app.ui.vip

import app.net.callback.ResultCallback
import common.util.CommonUtils
import com.welsaro.bfq.bean.OrderInofBean
import com.welsaro.bfq.ui.vip.VipRenewalActivity

class VipRenewalOrderCallback(private val activity: VipRenewalActivity) : ResultCallback {
    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        CommonUtils.showToast(activity, "创建订单失败！")
    }

    override fun onSuccess(result: Any?) {
        if (result == null) return
        if (result !is OrderInofBean.OrderInfoBean) return
        /* 调用起支付 */
        val alipayRunnable = VipRenewalAliPayTask(activity, result)

        val thread = Thread(alipayRunnable)
        thread.start()
    }
}

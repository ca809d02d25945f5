/*
 * Handles order creation for direct pay. A null or non-OrderInfoBean result is ignored. An order
 * is handed to VipAliPayTask, which runs on a new thread, and a failure shows a fixed toast.
 */
package app.ui.vip

import app.net.callback.ResultCallback
import common.util.CommonUtils
import com.welsaro.bfq.bean.OrderInofBean
import com.welsaro.bfq.ui.vip.VipPayActivity

class VipPayOrderCallback(private val activity: VipPayActivity) : ResultCallback {
    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        CommonUtils.showToast(activity, "创建订单失败！")
    }

    override fun onSuccess(result: Any?) {
        if (result == null) return
        if (result !is OrderInofBean.OrderInfoBean) return
        /* 调用起支付 */
        val alipayRunnable = VipAliPayTask(activity, result)

        val thread = Thread(alipayRunnable)
        thread.start()
    }
}

/*
 * Runnable that makes an Alipay payment for the VIP renewal screen and posts the result map to
 * that activity's payHandler as message what 1. Because payV2 blocks until the payment completes,
 * the caller must start it on a background thread.
 */
package app.ui.vip;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.welsaro.bfq.bean.OrderInofBean;
import com.welsaro.bfq.ui.vip.VipRenewalActivity;

import java.util.Map;

public final class VipRenewalAliPayTask implements Runnable {
    public final VipRenewalActivity activity;
    public final Object payData;

    public VipRenewalAliPayTask(VipRenewalActivity act, Object data) {
        this.activity = act;
        this.payData = data;
    }

    @Override
    public void run() {
        VipRenewalActivity activity = this.activity;
        Object orderInfo = this.payData;

        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // payData must be an OrderInfoBean, whose order string is the signed order the SDK pays;
        // true shows the SDK's loading UI.
        Map<String, String> result = alipay.payV2(((OrderInofBean.OrderInfoBean) orderInfo).getOrderString(), true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // sendMessage queues the result on the handler's thread, so the activity's UI work happens
        // there and not on this worker.
        activity.payHandler.sendMessage(msg);
    }
}

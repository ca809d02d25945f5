/*
 * Runs an Alipay payment for VipActivity. The order string from the OrderInfoBean goes to
 * PayTask.payV2, and the result map is sent to the activity's handler as a message with what set
 * to 1.
 */
package app.listener;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.welsaro.bfq.bean.OrderInofBean;
import com.welsaro.bfq.ui.VipActivity;

import java.util.Map;

public final class VipPayRunnable implements Runnable {
    public final VipActivity activity;
    public final Object orderInfo;

    public VipPayRunnable(VipActivity vipActivity, Object orderInfo) {
        this.activity = vipActivity;
        this.orderInfo = orderInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // payV2 blocks until the payment ends, so this runnable has to run off the main thread;
        // orderInfo must be an OrderInfoBean or the cast throws.
        Map<String, String> payV2 = new PayTask(this.activity).payV2(((OrderInofBean.OrderInfoBean) this.orderInfo).getOrderString(), true);
        Log.i("msp", payV2.toString());
        Message message = new Message();
        message.what = 1;
        message.obj = payV2;
        this.activity.handler.sendMessage(message);
    }
}

/*
 * Runnable that makes an Alipay payment for the VIP pay screen and hands the result back through
 * the activity's handler. payV2 blocks until payment ends, so this must run off the main thread;
 * the result map is posted as message what 1 to payHandler.
 */
package app.ui.vip;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.welsaro.bfq.bean.OrderInofBean;
import com.welsaro.bfq.ui.vip.VipPayActivity;

import java.util.Map;

public final class VipAliPayTask implements Runnable {
    public final VipPayActivity activity;
    public final Object payData;

    public VipAliPayTask(VipPayActivity act, Object data) {
        this.activity = act;
        this.payData = data;
    }

    @Override
    public void run() {
        VipPayActivity activity = this.activity;
        Object orderInfo = this.payData;

        PayTask alipay = new PayTask(activity);
        // payData must be an OrderInfoBean, or the cast throws; true asks the SDK to show its own
        // loading UI.
        Map<String, String> result = alipay.payV2(((OrderInofBean.OrderInfoBean) orderInfo).getOrderString(), true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}

/*
 * A Runnable that shows a toast saying non-members can only measure 10 cm, so the message can be
 * posted or run later.
 */
package app.listener;

import com.welsaro.bfq.ui.VipActivity;

import common.util.CommonUtils;

public final class VipSizeToastRunnable implements Runnable {

    public final VipActivity vipActivity;

    public VipSizeToastRunnable(VipActivity activity) {
        this.vipActivity = activity;
    }

    @Override
    public final void run() {
        CommonUtils.showToast(vipActivity, "非会员身份仅支持测量10厘米长度");
    }
}

/*
 * Handles the VIP purchase button through the activity's binding cast to ActivityVipBinding: it
 * reads the agreeCheck state and passes order creation to the static VipActivity.createOrder with
 * the activity.
 */
package app.listener;

import com.welsaro.bfq.databinding.ActivityVipBinding;
import com.welsaro.bfq.ui.VipActivity;

import common.util.CommonUtils;

/**
 * The purchase button marks the agreement as accepted, then calls createOrder.
 */
public final class VipPurchaseClickListener implements android.view.View.OnClickListener {

    public final VipActivity vipActivity;

    public VipPurchaseClickListener(VipActivity activity) {
        this.vipActivity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        ((ActivityVipBinding) vipActivity.binding).agreeCheck.setSelected(true);
        if (((ActivityVipBinding) vipActivity.binding).agreeCheck.isSelected()) {
            VipActivity.createOrder(vipActivity);
        } else {
            CommonUtils.showToast(vipActivity, "请先确认会员服务协议");
        }
    }
}

/*
 * Passes a tap on the VIP screen's refresh control straight to VipActivity.refresh.
 */
package app.listener;

import com.welsaro.bfq.ui.VipActivity;

public final class VipRefreshClickListener implements android.view.View.OnClickListener {

    public final VipActivity vipActivity;

    public VipRefreshClickListener(VipActivity activity) {
        this.vipActivity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        vipActivity.refresh();
    }
}

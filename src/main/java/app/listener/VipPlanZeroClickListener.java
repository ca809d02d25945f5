/*
 * Sets the VIP view model's selected type to 0; VipSelectionObserver then marks firstPlan as
 * selected.
 */
package app.listener;

import com.welsaro.bfq.ui.VipActivity;

public final class VipPlanZeroClickListener implements android.view.View.OnClickListener {

    public final VipActivity vipActivity;

    public VipPlanZeroClickListener(VipActivity activity) {
        this.vipActivity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        vipActivity.getViewModel().mutableSelectedType.setValue(0);
    }
}

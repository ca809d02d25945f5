/*
 * Sets the VIP view model's selected type to 1; VipSelectionObserver then marks secondPlan as
 * selected.
 */
package app.listener;

import com.welsaro.bfq.ui.VipActivity;

public final class VipPlanOneClickListener implements android.view.View.OnClickListener {

    public final VipActivity vipActivity;

    public VipPlanOneClickListener(VipActivity activity) {
        this.vipActivity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        vipActivity.getViewModel().mutableSelectedType.setValue(1);
    }
}

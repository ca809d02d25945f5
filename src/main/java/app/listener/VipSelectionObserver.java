/*
 * Mirrors the selected plan type onto the two plan views: 0 selects firstPlan, 1 selects
 * secondPlan, and null or any other value deselects both.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.welsaro.bfq.ui.VipActivity;

public final class VipSelectionObserver implements Observer {

    public final VipActivity vipActivity;

    public VipSelectionObserver(VipActivity activity) {
        this.vipActivity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Integer t = (Integer) o;
        vipActivity.binding.firstPlan.setSelected(t != null && t.intValue() == 0);
        vipActivity.binding.secondPlan.setSelected(t != null && t.intValue() == 1);
    }
}

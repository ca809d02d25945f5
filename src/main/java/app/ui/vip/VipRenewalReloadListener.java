/*
 * Click handler on the renewal screen's reload control that calls finishWithResult, closing the
 * screen the same way the activity-result callback does.
 */
package app.ui.vip;

import android.view.View;

import com.welsaro.bfq.ui.vip.VipRenewalActivity;

public final class VipRenewalReloadListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public VipRenewalReloadListener(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithResult();
    }
}

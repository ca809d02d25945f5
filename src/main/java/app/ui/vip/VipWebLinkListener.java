/*
 * Click handler on the VIP renewal screen that opens WebViewActivity with page code 3.
 */
package app.ui.vip;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.vip.VipRenewalActivity;

public final class VipWebLinkListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public VipWebLinkListener(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.start(activity, 3);
    }
}

/*
 * Opens WebViewActivity with page 3 from the VIP screen, which is the same action as
 * VipAgreementClickListener.
 */
package app.listener;

import com.welsaro.bfq.ui.VipActivity;
import com.welsaro.bfq.ui.WebViewActivity;

public final class VipWebViewClickListener implements android.view.View.OnClickListener {

    public final VipActivity vipActivity;

    public VipWebViewClickListener(VipActivity activity) {
        this.vipActivity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        WebViewActivity.start(this.vipActivity, 3);
    }
}

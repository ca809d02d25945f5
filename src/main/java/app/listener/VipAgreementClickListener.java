/*
 * Launches WebViewActivity with page 3 from the VIP screen; VipWebViewClickListener does the same.
 */
package app.listener;

import com.welsaro.bfq.ui.VipActivity;
import com.welsaro.bfq.ui.WebViewActivity;

public final class VipAgreementClickListener implements android.view.View.OnClickListener {

    public final VipActivity vipActivity;

    public VipAgreementClickListener(VipActivity activity) {
        this.vipActivity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        WebViewActivity.start(this.vipActivity, 3);
    }
}

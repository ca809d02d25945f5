/*
 * Opens the web view page for document index 0 from the WeChat login screen, the same index that
 * PhoneAgreementLinkListener uses.
 */
package app.login.flow;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.login.LoginWxActivity;

public final class WxAgreementLinkListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxAgreementLinkListener(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(this.activity, 0);
    }
}

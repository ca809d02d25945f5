/*
 * Opens the web view page for document index 1 from the WeChat login screen, the same call
 * PhoneUserAgreementLinkListener makes from the phone screen.
 */
package app.login.flow;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.login.LoginWxActivity;

public final class WxWebLinkListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxWebLinkListener(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(this.activity, 1);
    }
}

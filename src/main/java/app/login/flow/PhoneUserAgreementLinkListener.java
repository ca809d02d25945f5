/*
 * Opens the web view page for document index 1 from the phone login screen; WxWebLinkListener
 * opens the same index from the WeChat screen.
 */
package app.login.flow;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.login.LoginPhoneActivity;

public final class PhoneUserAgreementLinkListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public PhoneUserAgreementLinkListener(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.start(this.activity, 1);
    }
}

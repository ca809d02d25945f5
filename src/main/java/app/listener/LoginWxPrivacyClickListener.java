/*
 * Opens the privacy page in WebViewActivity when tapped on the WeChat login screen; the activity
 * is kept only to launch from it.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.login.LoginWxActivity;
import com.welsaro.bfq.ui.WebViewActivity;

public final class LoginWxPrivacyClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public LoginWxPrivacyClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens WebViewActivity with page 1 (隐私政策). The agreement listener uses 0.
        WebViewActivity.start(this.activity, 1);

    }
}

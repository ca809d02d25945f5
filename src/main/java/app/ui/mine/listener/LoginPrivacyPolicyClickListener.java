/*
 * Click listener that starts WebViewActivity through the activity field of the LoginActivity it
 * was given. The clicked view is not used.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.mine.LoginActivity;

public final class LoginPrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginPrivacyPolicyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the web view with page code 1. The number is passed through unchanged.
        WebViewActivity.start(activity.activity, 1);
    }
}

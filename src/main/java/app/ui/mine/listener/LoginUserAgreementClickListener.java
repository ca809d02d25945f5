/*
 * Click listener that opens WebViewActivity from the activity field held by the given
 * LoginActivity, whatever view was clicked.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.mine.LoginActivity;

public final class LoginUserAgreementClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginUserAgreementClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the web view with page code 0. The number is passed through unchanged.
        WebViewActivity.start(activity.activity, 0);
    }
}

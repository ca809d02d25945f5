package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.LoginWxActivity;
import com.welsaro.bfq.ui.WebViewActivity;

public final class LoginWxPrivacyClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public LoginWxPrivacyClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens WebViewActivity with page 0. The agreement listener uses 1.
        WebViewActivity.start(this.activity, 0);

    }
}

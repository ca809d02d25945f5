package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.LoginWxActivity;
import com.welsaro.bfq.ui.WebViewActivity;

public final class LoginWxAgreementClickListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxAgreementClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens WebViewActivity with page 1. The privacy listener uses 0 and the VIP pages use 3.
        WebViewActivity.start(this.activity, 1);
    }
}

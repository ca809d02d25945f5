package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.login.LoginWxActivity;
import com.welsaro.bfq.ui.WebViewActivity;

public final class LoginWxAgreementClickListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxAgreementClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Opens WebViewActivity with page 0 (用户协议). The privacy listener uses 1 and the VIP pages use 3.
        WebViewActivity.start(this.activity, 0);
    }
}

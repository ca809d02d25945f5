/*
 * Leaves the WeChat login screen for the account login screen and finishes it, so back navigation
 * skips it. Unlike the phone screen, it uses no result launcher.
 */
package app.login.flow;

import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.login.LoginWxActivity;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

public final class WxAccountLoginListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxAccountLoginListener(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, LoginAccountActivity.class));
        this.activity.finish();
    }
}

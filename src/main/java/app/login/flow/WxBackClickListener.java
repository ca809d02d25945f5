/*
 * Routes the WeChat screen's back button to the activity's onBackPressed, so a tap acts like the
 * system back key.
 */
package app.login.flow;

import android.view.View;

import com.welsaro.bfq.ui.login.LoginWxActivity;

public final class WxBackClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxBackClickListener(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

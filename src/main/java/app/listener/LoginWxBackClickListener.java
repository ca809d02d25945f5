/*
 * Sends the login screen's back button through the activity's onBackPressed, so it acts like the
 * system back key, including any override.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.login.LoginWxActivity;

/**
 * 返回按钮点击
 */
public final class LoginWxBackClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public LoginWxBackClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();

    }
}

/*
 * Switches from the WeChat login screen to account login: it starts LoginAccountActivity and then
 * finishes the WeChat screen.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.login.LoginWxActivity;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

/**
 * 账号登录点击
 */
public final class LoginWxAccountClickListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxAccountClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity runnable = this.activity;
        runnable.startActivity(new Intent(runnable, LoginAccountActivity.class));
        // Finishing here removes the WeChat login screen from the back stack, so pressing back on
        // the account screen does not return to it.
        runnable.finish();

    }
}

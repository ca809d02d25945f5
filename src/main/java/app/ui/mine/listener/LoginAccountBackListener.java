/*
 * Back button handler for LoginAccountActivity. It calls onBackPressed.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.LoginAccountActivity;

public final class LoginAccountBackListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAccountBackListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

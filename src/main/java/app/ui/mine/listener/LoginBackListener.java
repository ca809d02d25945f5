/*
 * Click handler for the login screen's back control, which calls the activity's own back handling
 * so it acts like the system back button.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.LoginActivity;

public final class LoginBackListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginBackListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

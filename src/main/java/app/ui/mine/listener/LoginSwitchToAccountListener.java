/*
 * Click handler that moves the user from the login screen to the account login screen.
 */
package app.ui.mine.listener;

import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.mine.LoginAccountActivity;
import com.welsaro.bfq.ui.mine.LoginActivity;

public final class LoginSwitchToAccountListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSwitchToAccountListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activity, LoginAccountActivity.class));
        // Finishing after the start takes the login screen off the back stack, so going back from
        // the account screen does not return here.
        activity.activity.finish();
    }
}

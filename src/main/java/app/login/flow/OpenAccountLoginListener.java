/*
 * Opens the account login screen through the activity's login launcher rather than startActivity,
 * so the returning result reaches the callback that launcher was registered with.
 */
package app.login.flow;

import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.login.LoginPhoneActivity;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

public final class OpenAccountLoginListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public OpenAccountLoginListener(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getLoginLauncher().launch(new Intent(this.activity, LoginAccountActivity.class));
    }
}

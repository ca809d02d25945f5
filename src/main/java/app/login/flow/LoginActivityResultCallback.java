/*
 * Closes the phone login screen when a launched login activity returns, but only if the shared
 * user info is no longer marked as a visitor. The result code and data are never read; only that
 * global state decides.
 */
package app.login.flow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.login.LoginPhoneActivity;

public final class LoginActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LoginPhoneActivity activity;

    public LoginActivityResultCallback(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // Close once the account login left the visitor state
        if (!MyApplication.getUserInfo().isVisitor()) {
            this.activity.finish();
        }
    }
}

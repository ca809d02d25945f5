/*
 * Last step of account login. It stores the fetched UserInfo on MyApplication and closes the login
 * screen. On error it also closes the screen, keeping the authorization and user id saved earlier.
 */
package app.ui.mine.listener;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

import app.net.callback.ResultCallback;

public class LoginAccountUserInfoCallback implements ResultCallback {
    public final LoginAccountActivity activity;

    public LoginAccountUserInfoCallback(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        this.activity.activity.finish();
    }

    @Override
    public void onSuccess(Object result) {
        MyApplication.setUserInfo((UserInfo) result);
        this.activity.activity.finish();
    }
}

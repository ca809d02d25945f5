/*
 * Same as the account login's user-info step, but for LoginActivity. A UserInfo result is stored
 * on MyApplication, and both success and error finish the screen's activity.
 */
package app.ui.mine.listener;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.mine.LoginActivity;

import app.net.callback.ResultCallback;

public class LoginActivityCallback implements ResultCallback {
    public final LoginActivity activity;

    public LoginActivityCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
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

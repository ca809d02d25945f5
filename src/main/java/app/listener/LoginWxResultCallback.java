/*
 * Second step of the login flow. On success it stores the fetched UserInfo in MyApplication, sets
 * result code 200 and finishes LoginWxActivity. On error it finishes without setting a result.
 */
package app.listener;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.login.LoginWxActivity;

import app.net.callback.ResultCallback;

public class LoginWxResultCallback implements ResultCallback {
    public final LoginWxActivity activity;

    public LoginWxResultCallback(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override // app.net.callback.ResultCallback
    public void onSuccess(Object obj) {
        MyApplication.setUserInfo((UserInfo) obj);
        // The caller can read result code 200 as a successful login, since the error path sets no
        // result.
        this.activity.setResult(200);
        this.activity.finish();
    }

    @Override // app.net.callback.ResultCallback
    public void onError(String code, String msg, String data) {
        this.activity.finish();
    }
}

/*
 * Ends the WeChat login screen after user info is fetched. On success it stores the UserInfo
 * globally and sets result code 200; on error it finishes without setting a result.
 */
package app.login.flow;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.login.LoginWxActivity;

import app.net.callback.ResultCallback;

public class WxUserInfoCallback implements ResultCallback {
    public final LoginWxActivity activity;

    public WxUserInfoCallback(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object o) {
        MyApplication.setUserInfo((UserInfo) o);
        this.activity.setResult(200);
        this.activity.finish();
    }
}

/*
 * Receives the result of the WeChat login request. An error becomes a toast. On success, the
 * LoginInfo resets the API factory, saves the authorization and user id globally and shows a
 * toast, then user info is fetched, and WxUserInfoCallback closes the screen.
 */
package app.login.flow;

import android.util.Log;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.ui.login.LoginWxActivity;

import app.network.ServerApiFactory;
import app.net.callback.ResultCallback;
import app.util.AppConfigStore;
import common.util.CommonUtils;

public class LoginWxCallback implements ResultCallback {
    public final LoginWxActivity activity;

    public LoginWxCallback(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        // The empty-string prefix turns a null message into the text "null" instead of failing.
        CommonUtils.showToast(this.activity, "" + message);
    }

    @Override
    public void onSuccess(Object o) {
        LoginInfo info = (LoginInfo) o;
        Log.d("tkw", "onSuccess: " + info.toString());
        ServerApiFactory.reset();
        AppConfigStore.saveAuthorization(MyApplication.getContext(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
        CommonUtils.showToast(this.activity, "\u767b\u5f55\u6210\u529f\uff01");
        CommonUtils.fetchUserInfo(MyApplication.getContext(), new WxUserInfoCallback(this.activity));
    }
}

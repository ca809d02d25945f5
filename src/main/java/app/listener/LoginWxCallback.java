/*
 * Result callback for the login request made from LoginWxActivity. On error it shows the message
 * as a toast. On success it clears the old session, saves the new authorization and user id, shows
 * a toast, and then fetches user info with a LoginWxResultCallback, which ends the activity.
 */
package app.listener;

import android.util.Log;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.ui.login.LoginWxActivity;

import java.io.PrintStream;

import app.data.remote.UserSessionCleaner;
import app.net.callback.ResultCallback;
import app.util.AppConfigStore;
import common.util.CommonUtils;

public class LoginWxCallback implements ResultCallback {
    public final LoginWxActivity activity;

    public LoginWxCallback(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override // app.net.callback.ResultCallback
    public void onError(String code, String msg, String data) {
        // Appending an empty string turns a null message into the text "null" rather than passing
        // null to the toast.
        CommonUtils.showToast(this.activity, msg + "");
    }

    @Override // app.net.callback.ResultCallback
    public void onSuccess(Object obj) {
        LoginInfo loginInfo = (LoginInfo) obj;
        StringBuilder logBuilder = new StringBuilder("onSuccess: ");
        logBuilder.append(loginInfo.toString());
        Log.d("dxm", logBuilder.toString());
        // The old session is cleared before the new authorization and user id are stored, so those
        // writes come after the clear.
        UserSessionCleaner.clear();
        AppConfigStore.saveAuthorization(MyApplication.getContext(), loginInfo.getAuthorization());
        MyApplication.setUserId(loginInfo.getUserId());
        PrintStream printStream = System.out;
        // only the user id is printed, the serialized bean would expose the authorization
        StringBuilder beanBuilder = new StringBuilder("bean:");
        beanBuilder.append(loginInfo.getUserId());
        printStream.println(beanBuilder.toString());
        CommonUtils.showToast(this.activity, "登录成功！");
        // User info is requested only after the authorization is stored; the follow-up callback
        // sets the result and finishes the activity.
        CommonUtils.fetchUserInfo(MyApplication.getContext(), new LoginWxResultCallback(this.activity));
    }
}

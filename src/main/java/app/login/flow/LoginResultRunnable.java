/*
 * Handles a raw JSON login response for the log-out screen. It resets the API factory, then, for a
 * non-null string, parses it as LoginInfo, stores the authorization and user id, and requests
 * fresh user info, whose reply LogoutUserInfoCallback handles.
 */
package app.login.flow;

import android.util.Log;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.ui.login.LogOutActivity;

import app.network.ServerApiFactory;
import app.util.AppConfigStore;
import common.util.CommonUtils;

public final class LoginResultRunnable implements Runnable {
    public final Object data;
    public final LogOutActivity activity;

    public LoginResultRunnable(Object obj, LogOutActivity logOutActivity) {
        this.data = obj;
        this.activity = logOutActivity;
    }

    @Override
    public final void run() {
        // The cast assumes the payload is a String; any other type throws ClassCastException.
        String json = (String) this.data;
        // The API factory is reset before the null check, so a null result still clears it.
        ServerApiFactory.reset();
        if (json != null) {
            Log.v("mTAG", "Bean received");
            LoginInfo info = CommonUtils.fromJson(json, LoginInfo.class);
            AppConfigStore.saveAuthorization(this.activity.getActivity(), info.getAuthorization());
            MyApplication.setUserId(info.getUserId());
            CommonUtils.fetchUserInfo(MyApplication.getContext(), new LogoutUserInfoCallback(this.activity));
        }
    }
}

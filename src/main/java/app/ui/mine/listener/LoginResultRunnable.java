/*
 * Runs on the UI thread, posted by AuthCallback.onSuccess. It resets the user session and local
 * data, then stores the login returned as JSON and fetches the user info.
 */
package app.ui.mine.listener;


import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.LoginInfo;

import common.util.CommonUtils;
import app.data.local.LocalDataCleaner;
import app.data.remote.UserSessionCleaner;
import app.util.AppConfigStore;

public final class LoginResultRunnable implements Runnable {
    public final AuthCallback callback;
    public final Object result;

    public LoginResultRunnable(AuthCallback authCallback, Object result) {
        this.callback = authCallback;
        this.result = result;
    }

    @Override
    public final void run() {
        // The result must be a String or null; any other type makes this cast throw.
        String json = (String) this.result;
        // Both clears run before the null check. A null result therefore still signs the user out
        // locally, skips the fetch and leaves the activity open.
        UserSessionCleaner.clear();
        LocalDataCleaner.clear();
        if (json != null) {
            LoginInfo loginInfo = CommonUtils.fromJson(json, LoginInfo.class);
            AppConfigStore.saveAuthorization(MyApplication.getContext(), loginInfo.getAuthorization());
            MyApplication.setUserId(loginInfo.getUserId());
            // UserInfoCallback finishes the activity whether the fetch succeeds or fails.
            CommonUtils.fetchUserInfo(MyApplication.getContext(), new UserInfoCallback(callback.activity));
        }
    }
}

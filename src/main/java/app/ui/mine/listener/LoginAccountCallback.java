/*
 * Handles the reply to the username/password login sent by LoginButtonListener. On error it toasts
 * the error code and message. On success it clears the old session, stores the new authorization
 * and user id, then fetches user info. LoginAccountUserInfoCallback closes the screen after that
 * fetch.
 */
package app.ui.mine.listener;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

import app.data.remote.UserSessionCleaner;
import app.util.AppConfigStore;
import common.util.CommonUtils;
import app.net.callback.ResultCallback;

public class LoginAccountCallback implements ResultCallback {
    public final LoginAccountActivity activity;

    public LoginAccountCallback(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        CommonUtils.showToast(this.activity.activity, "\u767b\u5f55\u5931\u8d25(" + code + "): " + message);
    }

    @Override
    public void onSuccess(Object result) {
        CommonUtils.showToast(this.activity.activity, "\u767b\u5f55\u6210\u529f");
        // The cast holds because the request was made with LoginInfo.class.
        LoginInfo info = (LoginInfo) result;
        // Like the other login callbacks: drop the old session, then store the new credentials.
        UserSessionCleaner.clear();
        AppConfigStore.saveAuthorization(MyApplication.getContext(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
        // The screen is not closed here. It closes only when the user-info request returns,
        // whether that request succeeds or fails.
        CommonUtils.fetchUserInfo(MyApplication.getContext(), new LoginAccountUserInfoCallback(activity));
    }
}

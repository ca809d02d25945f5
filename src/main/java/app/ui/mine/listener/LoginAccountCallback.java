package app.ui.mine.listener;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

import app.common.lib.base.util.CommonUtils;
import app.main.core.net.callback.ResultCallback;

/**
 * Result of the account/password login request.
 */
public class LoginAccountCallback implements ResultCallback {
    public final LoginAccountActivity activity;

    public LoginAccountCallback(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public void onFailure(String code, String message, String detail) {
        // The failure text includes the server code in parentheses, followed by the message.
        CommonUtils.showMessage(this.activity.mView, "\u767b\u5f55\u5931\u8d25(" + code + "): " + message);
    }

    @Override
    public void onSuccess(Object result) {
        CommonUtils.showMessage(this.activity.mView, "\u767b\u5f55\u6210\u529f");
        LoginAccountActivity loginAccountActivity = this.activity;
        // Fetches user info next. LoginAccountUserInfoCallback closes the screen whether that
        // fetch succeeds or fails.
        CommonUtils.fetchUserInfo(MyApplication.getInstance(), new LoginAccountUserInfoCallback(loginAccountActivity));
    }
}

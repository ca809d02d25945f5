package app.ui.mine.listener;

import com.welsaro.bfq.ui.mine.AboutUsActivity;

import app.common.lib.base.util.CommonUtils;
import app.main.core.net.callback.ResultCallback;

/**
 * Result of the cancel-account request.
 */
public class CancelAccountCallback implements ResultCallback {
    public final AboutUsActivity activity;

    public CancelAccountCallback(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onFailure(String code, String message, String detail) {
        // Shows the server's message. The user stays logged in.
        CommonUtils.showMessage(this.activity.mView, message);
    }

    @Override
    public void onSuccess(Object result) {
        CommonUtils.showMessage(this.activity.mView, "\u6ce8\u9500\u6210\u529f");
        // After a successful cancel, the user is logged out locally.
        AboutUsActivity.logout(this.activity);
    }
}

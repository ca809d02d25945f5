package app.ui.mine.listener;

import com.welsaro.bfq.ui.mine.AboutUsActivity;

import app.common.lib.base.util.CommonUtils;
import app.main.core.net.callback.ResultCallback;

/**
 * Result of the auth request on the about screen.
 */
public class AuthCallback implements ResultCallback {
    public final AboutUsActivity activity;

    public AuthCallback(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onFailure(String code, String message, String detail) {
        CommonUtils.showMessage(this.activity.mView, "\u8bf7\u5148\u68c0\u67e5\u7f51\u7edc");
        // A failed request closes the activity.
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object result) {
        // The success result is handled on the UI thread by LoginResultRunnable.
        this.activity.runOnUiThread(new LoginResultRunnable(this, result));
    }
}

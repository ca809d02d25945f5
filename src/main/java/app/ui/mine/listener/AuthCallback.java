/*
 * Result callback for a sign-in request. On error it shows a fixed toast and closes the activity.
 * On success it passes the raw result to LoginResultRunnable on the UI thread, which expects a
 * JSON string.
 */
package app.ui.mine.listener;

import android.app.Activity;

import common.util.CommonUtils;
import app.net.callback.ResultCallback;

public class AuthCallback implements ResultCallback {
    public final Activity activity;

    public AuthCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        CommonUtils.showToast(this.activity, "\u8bf7\u5148\u68c0\u67e5\u7f51\u7edc");
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object result) {
        this.activity.runOnUiThread(new LoginResultRunnable(this, result));
    }
}

/*
 * Finishing step after a user-info fetch started by LoginResultRunnable. A UserInfo result is
 * stored on MyApplication, then the activity is closed.
 */
package app.ui.mine.listener;

import android.app.Activity;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;

import app.net.callback.ResultCallback;

public class UserInfoCallback implements ResultCallback {
    public final Activity activity;

    public UserInfoCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        // An error also closes the activity, leaving the stored user info unchanged while the
        // authorization saved earlier stays in place.
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object result) {
        MyApplication.setUserInfo((UserInfo) result);
        this.activity.finish();
    }
}

/*
 * Handles the user info request made during the splash screen. On success it stores the UserInfo
 * in MyApplication and schedules the activity's progress runnable; on error it does nothing.
 */
package app.listener;

import android.os.Handler;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.SplashActivity;

import app.net.callback.ResultCallback;

public class SplashUserCallback implements ResultCallback {
    public final SplashActivity activity;

    public SplashUserCallback(SplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override // app.net.callback.ResultCallback
    public void onSuccess(Object obj) {
        MyApplication.setUserInfo((UserInfo) obj);
        // The Handler is bound to the calling thread's looper, and the runnable runs 30 ms later.
        new Handler().postDelayed(this.activity.progressRunnable, 30);
    }

    @Override // app.net.callback.ResultCallback
    public void onError(String code, String msg, String data) {
    }
}

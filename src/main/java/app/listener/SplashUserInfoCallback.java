/*
 * Saves the fetched user info into MyApplication and posts SplashActivity's progressRunnable 30 ms
 * later; errors are ignored, so the runnable is not posted on failure.
 */
package app.listener;

import android.os.Handler;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.SplashActivity;

import app.net.callback.ResultCallback;

/**
 * 用户信息获取回调
 */
public class SplashUserInfoCallback implements ResultCallback {
    public final SplashActivity activity;

    public SplashUserInfoCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        MyApplication.setUserInfo((UserInfo) o);
        new Handler().postDelayed(activity.progressRunnable, 30);
    }

    @Override
    public void onError(String code, String msg, String data) {
    }
}

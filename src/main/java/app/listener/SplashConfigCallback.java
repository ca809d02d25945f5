/*
 * Finishes the splash config step once the server answers. On success, the server's config takes
 * the ad flags already held in SplashActivity.serverConfig, is saved, and may cap maxCount. On
 * failure, a config with only value "0" is saved. Both paths then branch on the stored token.
 */
package app.listener;

import android.text.TextUtils;
import android.util.Log;

import com.welsaro.bfq.bean.MyAppServerConfigInfo;
import com.welsaro.bfq.ui.SplashActivity;

import app.net.callback.ResultCallback;
import app.util.AppConfigStore;
import common.util.CommonUtils;

/**
 * 配置获取回调
 */
public class SplashConfigCallback implements ResultCallback {
    public final SplashActivity splashActivity;

    public SplashConfigCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSuccess(Object o) {
        MyAppServerConfigInfo result = (MyAppServerConfigInfo) o;
        // The track SDK's flags take priority over the server's; each getter value is turned into
        // a string with + "" for the setters.
        if (splashActivity.serverConfig != null) {
            result.setValue(splashActivity.serverConfig.getValue() + "");
            result.setSplashStatus(splashActivity.serverConfig.getSplashStatus() + "");
            result.setInfoStreamAd(splashActivity.serverConfig.getInfoStreamAd() + "");
            result.setOpenScreenAd(splashActivity.serverConfig.getOpenScreenAd() + "");
            result.setInsertScreenAd(splashActivity.serverConfig.getInsertScreenAd() + "");
            result.setVideoAd(splashActivity.serverConfig.getVideoAd() + "");
        }
        AppConfigStore.saveServerConfig(splashActivity, result);
        Log.d("CSJSplashActivity", "设置值: " + CommonUtils.toJson(result));
        // A splash status of 1 limits maxCount to 1.
        if (splashActivity.serverConfig.getSplashStatus() == 1) {
            splashActivity.maxCount = 1;
        }
        // With no token, the login check runs and user info is not requested.
        if (TextUtils.isEmpty(AppConfigStore.getToken(splashActivity))) {
            splashActivity.checkLoginState();
            return;
        }
        SplashActivity.loadUserInfo(splashActivity);
    }

    @Override
    public void onError(String code, String msg, String data) {
        MyAppServerConfigInfo config = new MyAppServerConfigInfo();
        // Falls back to value "0", the value the track callbacks read as all ads enabled.
        config.setValue("0");
        AppConfigStore.saveServerConfig(splashActivity, config);
        if (TextUtils.isEmpty(AppConfigStore.getToken(splashActivity))) {
            splashActivity.checkLoginState();
            return;
        }
        SplashActivity.loadUserInfo(splashActivity);
    }
}

/*
 * Handles the answer to the splash screen's config request and then moves the splash flow on.
 * Either outcome stores a config through AppConfigStore before anything else. On success, fields
 * from the activity's serverConfig replace the server's fields when serverConfig is set. Control
 * then goes back to the activity, either to its login check or to loading user info. The callback
 * also shares state with SplashActivity by writing its public maxCount field.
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
 * Holds the activity it was built for. The config save, the maxCount change and the next step all
 * act on that one activity.
 */
public class HomeSplashConfigCallback implements ResultCallback {
    public final SplashActivity activity;

    public HomeSplashConfigCallback(SplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override // app.net.callback.ResultCallback
    public void onError(String code, String msg, String data) {
        // On failure a config with value "0" is still saved, so later reads of the server config
        // find a stored entry.
        MyAppServerConfigInfo myAppServerConfigInfo = new MyAppServerConfigInfo();
        myAppServerConfigInfo.setValue("0");
        // Unlike onSuccess, this path ignores the activity's serverConfig and sets only the value
        // field.
        AppConfigStore.saveServerConfig(this.activity, myAppServerConfigInfo);
        if (TextUtils.isEmpty(AppConfigStore.getToken(this.activity))) {
            this.activity.checkLoginState();
        } else {
            SplashActivity.loadUserInfo(this.activity);
        }
    }

    @Override // app.net.callback.ResultCallback
    public void onSuccess(Object obj) {
        // Any other data type makes this cast throw ClassCastException before anything is saved.
        MyAppServerConfigInfo myAppServerConfigInfo = (MyAppServerConfigInfo) obj;
        // The activity's track-derived serverConfig overrides the server's fields before saving. "" +
        // turns each value into a string.
        if (this.activity.serverConfig != null) {
            // Only these six fields are overwritten. Everything else in the server's answer is
            // saved as received.
            myAppServerConfigInfo.setValue("" + this.activity.serverConfig.getValue());
            myAppServerConfigInfo.setSplashStatus("" + this.activity.serverConfig.getSplashStatus());
            myAppServerConfigInfo.setInfoStreamAd("" + this.activity.serverConfig.getInfoStreamAd());
            myAppServerConfigInfo.setOpenScreenAd("" + this.activity.serverConfig.getOpenScreenAd());
            myAppServerConfigInfo.setInsertScreenAd("" + this.activity.serverConfig.getInsertScreenAd());
            myAppServerConfigInfo.setVideoAd("" + this.activity.serverConfig.getVideoAd());
        }
        // The save comes before the maxCount change and before the next step, so the stored config
        // is already in place when the activity continues.
        AppConfigStore.saveServerConfig(this.activity, myAppServerConfigInfo);
        Log.d("CSJSplashActivity", "设置值: " + CommonUtils.toJson(myAppServerConfigInfo));
        // A splash status of 1 limits maxCount to one.
        if (this.activity.serverConfig != null && this.activity.serverConfig.getSplashStatus() == 1) {
            this.activity.maxCount = 1;
        }
        // Both callbacks branch the same way. A null or empty stored authorization takes the
        // unauthorized path.
        if (TextUtils.isEmpty(AppConfigStore.getToken(this.activity))) {
            this.activity.checkLoginState();
        } else {
            SplashActivity.loadUserInfo(this.activity);
        }
    }
}

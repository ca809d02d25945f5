package app.listener;

import android.text.TextUtils;
import android.util.Log;

import com.welsaro.bfq.bean.MyAppServerConfigInfo;
import com.welsaro.bfq.ui.HomeSplashActivity;

import app.net.callback.ResultCallback;
import app.util.AppConfigStore;
import common.util.CommonUtils;

public class SplashConfigCallback2 implements ResultCallback {
    public final HomeSplashActivity activity;

    public SplashConfigCallback2(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override // app.net.callback.ResultCallback
    public void onError(String str, String str2, String str3) {
        // On failure a config with value "0" is still saved, so later reads of the server config
        // find a stored entry.
        MyAppServerConfigInfo myAppServerConfigInfo = new MyAppServerConfigInfo();
        myAppServerConfigInfo.setValue("0");
        AppConfigStore.saveServerConfig(this.activity, myAppServerConfigInfo);
        if (TextUtils.isEmpty(AppConfigStore.getAuthorization(this.activity))) {
            this.activity.proceedWithoutAuthorization();
        } else {
            HomeSplashActivity.proceedWithAuthorization(this.activity);
        }
    }

    @Override // app.net.callback.ResultCallback
    public void onSuccess(Object obj) {
        MyAppServerConfigInfo myAppServerConfigInfo = (MyAppServerConfigInfo) obj;
        // A presetConfig on the activity overrides the server's fields before saving. "" + turns
        // each preset value into a string.
        if (this.activity.presetConfig != null) {
            myAppServerConfigInfo.setValue("" + this.activity.presetConfig.getValue());
            myAppServerConfigInfo.setSplashStatus("" + this.activity.presetConfig.getSplashStatus());
            myAppServerConfigInfo.setInfoStreamAd("" + this.activity.presetConfig.getInfoStreamAd());
            myAppServerConfigInfo.setOpenScreenAd("" + this.activity.presetConfig.getOpenScreenAd());
            myAppServerConfigInfo.setInsertScreenAd("" + this.activity.presetConfig.getInsertScreenAd());
            myAppServerConfigInfo.setVideoAd("" + this.activity.presetConfig.getVideoAd());
        }
        AppConfigStore.saveServerConfig(this.activity, myAppServerConfigInfo);
        Log.d("CSJSplashActivity", "设置值: " + CommonUtils.toJson(myAppServerConfigInfo));
        // splashStatus is only raised to 1 from the preset. It is never lowered here.
        if (this.activity.presetConfig != null && this.activity.presetConfig.getSplashStatus() == 1) {
            this.activity.splashStatus = 1;
        }
        // Both callbacks branch the same way. A null or empty stored authorization takes the
        // unauthorized path.
        if (TextUtils.isEmpty(AppConfigStore.getAuthorization(this.activity))) {
            this.activity.proceedWithoutAuthorization();
        } else {
            HomeSplashActivity.proceedWithAuthorization(this.activity);
        }
    }
}

/*
 * Carries the track SDK's config result into the splash flow. It replaces the activity's shared
 * serverConfig with flags built from the SDK switches and keeps the ad unit IDs in AppConfigStore.
 * It starts the ad SDK only when the switches enable every ad type, and only then sends the
 * app-config request, so serverConfig is already filled when the reply is handled. It does the
 * same as SplashTrackCallback except that the reply goes to HomeSplashConfigCallback.
 */
package app.listener;

import android.util.Log;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.ADConfigInfo;
import com.welsaro.bfq.bean.MyAppServerConfigInfo;
import com.welsaro.bfq.ui.SplashActivity;
import com.svkj.lib_trackx.TrackManager;

import app.network.ServerApi;
import app.network.ServerApiFactory;
import app.util.AppConfigStore;
import common.util.CommonUtils;

/**
 * Runs when the track SDK finishes loading its config for the splash. It copies the ad
 * switches and unit IDs, then requests the app config with HomeSplashConfigCallback.
 */
public final class HomeSplashTrackCallback implements TrackManager.OnTrackConfigCallback {

    /**
     * The splash screen whose serverConfig field this callback replaces and then reads.
     */
    public final SplashActivity homeSplashActivity;

    public HomeSplashTrackCallback(SplashActivity activity) {
        this.homeSplashActivity = activity;
    }

    @Override
    public final void onFinish(boolean isSuccess) {
        Log.d("TAG", "广告信息:isSuccess: " + isSuccess);
        TrackManager instance = TrackManager.getInstance();
        // With no TrackManager instance, no flags or IDs are copied and serverConfig keeps
        // whatever it held before.
        if (instance != null) {
            Log.d("TAG", "广告信息:trackManager.getSplashStatus(): " + instance.getSplashStatus());
            Log.d("TAG", "广告信息:trackManager.isInterstitialEnable(): " + instance.isInterstitialEnable());
            Log.d("TAG", "广告信息:trackManager.isNativeEnable(): " + instance.isNativeEnable());
            Log.d("TAG", "广告信息:trackManager.isRewardEnable(): " + instance.isRewardEnable());
            Log.d("TAG", "广告信息:trackManager.isAllEnable(): " + instance.isAllEnable());
            // Mirror the track SDK's ad switches into the server config ("0" = enabled)
            homeSplashActivity.serverConfig = new MyAppServerConfigInfo();
            homeSplashActivity.serverConfig.setSplashStatus(instance.getSplashStatus());
            // This flag runs the opposite way to the others: splash status "0" gives an
            // open-screen value of "1", and any other status gives "0".
            homeSplashActivity.serverConfig.setOpenScreenAd("0".equals(instance.getSplashStatus()) ? "1" : "0");
            homeSplashActivity.serverConfig.setInsertScreenAd(instance.isInterstitialEnable() ? "0" : "1");
            homeSplashActivity.serverConfig.setInfoStreamAd(instance.isNativeEnable() ? "0" : "1");
            homeSplashActivity.serverConfig.setVideoAd(instance.isRewardEnable() ? "0" : "1");
            // The value is "0" only when isAllEnable is true; the check below reads it back as an
            // int.
            homeSplashActivity.serverConfig.setValue(!instance.isAllEnable() ? "1" : "0");
            // Unit IDs are stored only when the SDK provides an ad bean; otherwise the saved ad
            // config is not overwritten here.
            if (instance.getAdBean() != null) {
                Log.d("TAG", "广告信息:getAdBean().appId: " + instance.getAdBean().appId);
                Log.d("TAG", "广告信息:getAdBean().splashId: " + instance.getAdBean().splashId);
                Log.d("TAG", "广告信息:getAdBean().interstitialId: " + instance.getAdBean().interstitialId);
                Log.d("TAG", "广告信息:getAdBean().nativeId: " + instance.getAdBean().nativeId);
                Log.d("TAG", "广告信息:getAdBean().rewardId: " + instance.getAdBean().rewardId);
                ADConfigInfo info = new ADConfigInfo();
                info.setAppId(instance.getAdBean().appId);
                info.setScreenId(instance.getAdBean().splashId);
                info.setInsertId(instance.getAdBean().interstitialId);
                info.setInfoStreamId(instance.getAdBean().nativeId);
                info.setEncourageId(instance.getAdBean().rewardId);
                AppConfigStore.saveAdConfig(homeSplashActivity, info);
            }
        }
        // Example: isAllEnable true gives value "0", getValue() returns 0, and the ad SDK is
        // initialized with the application context; if any ad type is off, the SDK is not started
        // here.
        if (homeSplashActivity.serverConfig.getValue() == 0) {
            CommonUtils.initAdSdk(MyApplication.getContext());
        }
        // The request, with argument 1, is made on every path and only after the flag copy above.
        HomeSplashConfigCallback callback = new HomeSplashConfigCallback(homeSplashActivity);
        ServerApi api = ServerApiFactory.getApi();
        CommonUtils.request(api.getAppConfig(1), callback, MyAppServerConfigInfo.class);
    }
}

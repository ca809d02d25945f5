// Stand-in for the in-house svkj tracking library lib_trackx (not served by any registry): its config manager.
package com.svkj.lib_trackx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the ad switches and slot ids the tracking backend would send. Here they are fixed: every
 * ad kind enabled, splash status "0", and placeholder slot ids.
 */
public class TrackManager {

    /** Told when init has finished. */
    public interface OnTrackConfigCallback {
        void onFinish(boolean success);
    }

    /** Ad app id and slot ids. */
    public static class AdBean {
        public String appId;
        public String splashId;
        public String interstitialId;
        public String nativeId;
        public String rewardId;
    }

    private static final TrackManager INSTANCE = new TrackManager();

    private final AdBean adBean = new AdBean();
    private boolean debugMode;

    private TrackManager() {
        adBean.appId = "standin-app";
        adBean.splashId = "standin-splash";
        adBean.interstitialId = "standin-interstitial";
        adBean.nativeId = "standin-native";
        adBean.rewardId = "standin-reward";
    }

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Answers onFinish(true) on the main looper. */
    public void init(Context context, AdChannel channel, final OnTrackConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish(true);
            }
        });
    }

    public String getSplashStatus() {
        return "0";
    }

    public boolean isInterstitialEnable() {
        return true;
    }

    public boolean isNativeEnable() {
        return true;
    }

    public boolean isRewardEnable() {
        return true;
    }

    public boolean isAllEnable() {
        return true;
    }

    public AdBean getAdBean() {
        return adBean;
    }
}

/*
 * Shows the splash ad's click-eye view in SplashActivity's adapter container once ClickEyeManager
 * is ready, and ignores status updates.
 */
package app.listener;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.welsaro.bfq.ui.SplashActivity;

import app.ad.ClickEyeManager;

public class SplashClickEyeCallback implements ClickEyeManager.SplashAdListener {

    public final CSJSplashAd splashAd;
    public final SplashActivity.SplashClickEyeAdapter splashActivityHolder;

    public SplashClickEyeCallback(SplashActivity.SplashClickEyeAdapter splashActivityHolder, CSJSplashAd splashAd) {
        this.splashActivityHolder = splashActivityHolder;
        this.splashAd = splashAd;
    }

    @Override
    public void onReady() {
        splashAd.showSplashClickEyeView(splashActivityHolder.container);
        // Clears the shared manager's listener after showing, so the callback and the ad it holds
        // do not stay registered.
        ClickEyeManager.getInstance().listener = null;
    }

    @Override
    public void onStatus(int status) {
    }
}

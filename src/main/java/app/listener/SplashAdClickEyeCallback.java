/*
 * When ClickEyeManager reports that the click-eye view is ready, shows the splash ad's click-eye
 * view in the SplashAdActivity holder's container; status updates are ignored.
 */
package app.listener;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.welsaro.bfq.ui.SplashAdActivity;

import app.ad.ClickEyeManager;

public class SplashAdClickEyeCallback implements ClickEyeManager.SplashAdListener {

    public final CSJSplashAd splashAd;
    public final SplashAdActivity.ClickEyeListener splashAdHolder;

    public SplashAdClickEyeCallback(SplashAdActivity.ClickEyeListener splashAdHolder, CSJSplashAd splashAd) {
        this.splashAdHolder = splashAdHolder;
        this.splashAd = splashAd;
    }

    @Override
    public void onReady() {
        splashAd.showSplashClickEyeView(splashAdHolder.container);
        // Clears the shared manager's listener, so this callback, which holds the ad and its
        // container, is not kept registered.
        ClickEyeManager.getInstance().listener = null;
    }

    @Override
    public void onStatus(int status) {
    }
}

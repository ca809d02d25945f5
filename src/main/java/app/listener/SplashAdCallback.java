package app.listener;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.welsaro.bfq.ui.SplashActivity;

import app.ad.ClickEyeManager;

public class SplashAdCallback implements ClickEyeManager.SplashAdListener {
    public final SplashActivity splashHolder;
    public final CSJSplashAd splashAd;

    @Override // app.ad.ClickEyeManager.SplashAdListener
    public void onStatus(int i) {
    }

    public SplashAdCallback(SplashActivity splashHolder2, CSJSplashAd cSJSplashAd) {
        this.splashHolder = splashHolder2;
        this.splashAd = cSJSplashAd;
    }

    @Override // app.ad.ClickEyeManager.SplashAdListener
    public void onReady() {
        // On skip the ad moves into its click-eye view in the splash container. The manager's
        // listener is cleared only after that.
        this.splashAd.showSplashClickEyeView(this.splashHolder.splashContainer);
        ClickEyeManager.getInstance().listener = null;
    }
}

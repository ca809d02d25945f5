package app.listener;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.welsaro.bfq.ui.HomeSplashActivity;

import app.ad.ClickEyeManager;

public class SplashAdCallback implements ClickEyeManager.SplashAdListener {
    public final HomeSplashActivity.SplashHolder splashHolder;
    public final CSJSplashAd splashAd;

    @Override // app.ad.ClickEyeManager.SplashAdListener
    public void onAdStatusChanged(int i) {
    }

    public SplashAdCallback(HomeSplashActivity.SplashHolder splashHolder2, CSJSplashAd cSJSplashAd) {
        this.splashHolder = splashHolder2;
        this.splashAd = cSJSplashAd;
    }

    @Override // app.ad.ClickEyeManager.SplashAdListener
    public void onAdSkip() {
        // On skip the ad moves into its click-eye view in the splash container. currentSplash is
        // cleared only after that.
        this.splashAd.showSplashClickEyeView(this.splashHolder.splashContainer);
        ClickEyeManager.getInstance().currentSplash = null;
    }
}

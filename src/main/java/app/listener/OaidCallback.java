package app.listener;

import com.github.gzuliyujiang.oaid.IGetter;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.HomeSplashActivity;

/**
 * Startup goes on after both success and error, so a failed OAID lookup never stalls the splash.
 * Only success stores the value.
 */
public class OaidCallback implements IGetter {
    public final HomeSplashActivity activity;

    public OaidCallback(HomeSplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override // com.github.gzuliyujiang.oaid.IGetter
    public void onOAIDGetComplete(String str) {
        MyApplication.oaid = str;
        HomeSplashActivity.continueStartup(this.activity);
    }

    @Override // com.github.gzuliyujiang.oaid.IGetter
    public void onOAIDGetError(Exception exc) {
        HomeSplashActivity.continueStartup(this.activity);
    }
}

/*
 * Gets the OAID lookup result for SplashActivity. On success the value is stored in
 * MyApplication.deviceId. Both outcomes then start the tracking SDK, and after an error deviceId
 * is not set here.
 */
package app.listener;

import com.github.gzuliyujiang.oaid.IGetter;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.SplashActivity;

public class OaidCallback implements IGetter {
    public final SplashActivity activity;

    public OaidCallback(SplashActivity homeSplashActivity) {
        this.activity = homeSplashActivity;
    }

    @Override // com.github.gzuliyujiang.oaid.IGetter
    public void onOAIDGetComplete(String str) {
        MyApplication.deviceId = str;
        SplashActivity.initTrackSdk(this.activity);
    }

    @Override // com.github.gzuliyujiang.oaid.IGetter
    public void onOAIDGetError(Exception exc) {
        SplashActivity.initTrackSdk(this.activity);
    }
}

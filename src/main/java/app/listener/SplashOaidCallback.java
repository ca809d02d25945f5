/*
 * Whether the OAID lookup succeeds or fails, the track SDK is then initialized; only success
 * stores the OAID in MyApplication.deviceId first.
 */
package app.listener;

import com.github.gzuliyujiang.oaid.IGetter;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.SplashActivity;

public class SplashOaidCallback implements IGetter {
    public final SplashActivity activity;

    public SplashOaidCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        MyApplication.deviceId = oaid;
        SplashActivity.initTrackSdk(this.activity);
    }

    @Override
    public void onOAIDGetError(Exception e) {
        SplashActivity.initTrackSdk(this.activity);
    }
}

/*
 * Groups three static helpers. One sets up a white status bar on an activity window. Two build the
 * agreement and privacy page addresses with the app name as a query value. The last writes a log
 * line for an ad's eCPM.
 */
package com.player.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.welsaro.bfq.R;

/**
 * Screen window setup (light status bar), the agreement page URLs and the ad eCPM report.
 */
public final class AgreementUrls {
    private AgreementUrls() {
    }

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // The light-status-bar flag, which gives dark icons on the white bar, exists only from API
        // 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static String getUserAgreementUrl(Context context) {
        return "https://terms.example/util/yhxy.html?appName=" + context.getString(R.string.app_name);
    }

    public static String getPrivacyUrl(Context context) {
        return "https://terms.example/util/yszc.html?appName=" + context.getString(R.string.app_name);
    }

    /** Logs the eCPM of a shown (event 0) or clicked (event 1) ad. */
    public static void reportEcpm(Object unused, MediationAdEcpmInfo info, int adType, int event) {
        // A missing info still logs a line, so every call leaves exactly one log entry.
        if (info == null) {
            Log.i("AgreementUrls", "reportEcpm adType=" + adType + " event=" + event + " no ecpm info");
            return;
        }
        Log.i("AgreementUrls", "reportEcpm adType=" + adType + " event=" + event + " ecpm=" + info.getEcpm()
                + " sdk=" + info.getSdkName() + " slot=" + info.getSlotId());
    }
}

// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): its splash ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * A splash ad whose view is a plain placeholder panel: a solid background, a centred label "广告"
 * and a "跳过" (skip) button that closes the ad through SplashAdListener.onSplashAdClose(ad, 1).
 * It has no click-eye (small window) of its own, so the click-eye listener is never told anything.
 */
public final class CSJSplashAd {

    /** Splash show, click and close events. */
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** Click-eye (small window after the splash) events. */
    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    /** Close type reported by the skip button. */
    static final int CLOSE_TYPE_SKIP = 1;
    /** Interaction type of an ad that opens a page (4 would be a download). */
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout splashView;
    private final MediationSplashManager mediationManager;
    private SplashAdListener splashAdListener;
    private TTAppDownloadListener downloadListener;
    private SplashClickEyeListener clickEyeListener;
    private boolean closed;

    CSJSplashAd(Context context, String codeId) {
        // The eCPM is always "0" and the network name fixed, whereas a real mediated splash
        // reports the ad that was shown.
        mediationManager = new MediationSplashManager(new MediationAdEcpmInfo("0", "standin", codeId));

        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));

        // Taps on the panel are not handled, so onSplashAdClick is never called; the real ad
        // reports each tap.
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        splashView.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        Button skip = new Button(context);
        skip.setText("跳过");
        // Only the skip button closes this panel; there is no countdown, while the real splash
        // also closes itself when its time runs out, with another close type.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                context.getResources().getDisplayMetrics());
        skipParams.setMargins(margin, margin, margin, margin);
        splashView.addView(skip, skipParams);
    }

    /** Reports the close once, however often skip is pressed. */
    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (splashAdListener != null) {
            splashAdListener.onSplashAdClose(this, CLOSE_TYPE_SKIP);
        }
    }

    /**
     * Puts the panel into the container. The show is reported on the main looper, so a listener
     * set right after this call hears it.
     */
    public void showSplashView(ViewGroup container) {
        ViewGroup parent = (ViewGroup) splashView.getParent();
        if (parent != null) {
            parent.removeView(splashView);
        }
        container.addView(splashView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (splashAdListener != null) {
                    splashAdListener.onSplashAdShow(CSJSplashAd.this);
                }
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public int getInteractionType() {
        // Always 3 here, whatever the ad; the real SDK reports the loaded ad's own type.
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** Kept only: this ad downloads nothing. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    /** Kept only: this ad has no click-eye, so the listener is never told anything. */
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    /** No click-eye view exists here, so nothing is shown. */
    public void showSplashClickEyeView(ViewGroup container) {
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }
}

/*
 * Keeps one shared record of the last splash ad and hands its click-eye to a listener. bind stores
 * the ad, its splash view and the decor view, and resets isReady, so each new splash starts out
 * not ready. Later, showClickEye takes the splash view it is given out of its parent and then
 * calls the listener. It calls onStatus with 0 before onReady, and both run on the caller's
 * thread.
 */
package app.ad;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Keeps the splash ad whose click-eye (small window after the splash) may be shown, and hands the
 * click-eye over to a {@link SplashAdListener} when the splash screen asks for it.
 */
public class ClickEyeManager {

    /**
     * Told when the click-eye may be shown: onReady shows it, onStatus reports progress.
     */
    public interface SplashAdListener {
        void onReady();

        void onStatus(int status);
    }

    private static ClickEyeManager instance;

    /**
     * Set once the ad has said its click-eye can be shown.
     */
    public boolean isReady = false;
    /**
     * The listener of the click-eye being shown; cleared once it is shown or closed.
     */
    public SplashAdListener listener;

    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static ClickEyeManager getInstance() {
        if (instance == null) {
            instance = new ClickEyeManager();
        }
        return instance;
    }

    /**
     * Remembers the ad just shown, its splash view and the window's decor view.
     */
    public void bind(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        this.decorView = decorView;
        this.isReady = false;
    }

    /**
     * Takes the full splash view off the screen and lets the listener show the click-eye in the
     * container.
     */
    public void showClickEye(View splashView, ViewGroup container, SplashAdListener listener) {
        this.listener = listener;
        // A null view, or one whose parent is not a ViewGroup, is left where it is. The listener
        // is still called.
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        listener.onStatus(0);
        listener.onReady();
    }
}

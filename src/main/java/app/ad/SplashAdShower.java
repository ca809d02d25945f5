/*
 * Puts a splash ad view on screen and reports its lifecycle to a ShowCallback. show returns at
 * once on a null view, and then no callback is made. A view without a parent is added at full size
 * to android.R.id.content and watched for detachment, which is reported as onClose. onStart then
 * follows on the caller's thread, whether the view was added here or already had a parent.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Puts a rendered splash ad's view on screen and tells the caller when it starts and when it is
 * closed.
 */
public class SplashAdShower {

    /**
     * onStart when the view is on screen, onClose when the view this shower put up is removed.
     */
    public interface ShowCallback {
        void onStart();

        void onClose();
    }

    private static SplashAdShower instance;

    public static SplashAdShower getInstance() {
        if (instance == null) {
            instance = new SplashAdShower();
        }
        return instance;
    }

    /**
     * A view already in a container (showSplashView put it there) stays where it is: its owner
     * hears the close through the ad's own listener. A view with no parent is added over the
     * activity's content, and its removal is reported through onClose.
     */
    public void show(Activity activity, CSJSplashAd splashAd, View splashView, final ShowCallback callback) {
        if (splashView == null) {
            return;
        }
        if (splashView.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(splashView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Removing the listener before onClose means that a later reattach and detach
                    // cannot report a second close.
                    v.removeOnAttachStateChangeListener(this);
                    callback.onClose();
                }
            });
        }
        callback.onStart();
    }
}

// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): its ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Loads ads. Before TTAdSdk.init every load reports an error; after it a load yields one plain
 * placeholder ad. Callbacks come on the main looper.
 */
public final class TTAdNative {

    /** Splash load and render results. */
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /** Express (feed) ad load results. */
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    static final int ERROR_NOT_INITIALISED = 4000;
    static final String MESSAGE_NOT_INITIALISED = "ad sdk is not initialised";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored and the answer is posted at once; the real loader fails the load when
     * the timeout passes.
     */
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        if (!TTAdSdk.isSdkReady()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NOT_INITIALISED, MESSAGE_NOT_INITIALISED));
                }
            });
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CSJSplashAd ad = new CSJSplashAd(context, adSlot.codeId);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    public void loadNativeExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        if (!TTAdSdk.isSdkReady()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NOT_INITIALISED, MESSAGE_NOT_INITIALISED);
                }
            });
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Always exactly one ad, made without any network call; the real loader fetches
                // ads and may return none or several.
                listener.onNativeExpressAdLoad(
                        Collections.singletonList(new TTNativeExpressAd(context, adSlot.expressHeight)));
            }
        });
    }
}

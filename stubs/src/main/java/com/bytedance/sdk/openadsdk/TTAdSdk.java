// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): its entry point.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * SDK entry. It is ready only once init was called; loads before that report an error.
 */
public final class TTAdSdk {

    private static volatile boolean ready;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * Ignores context and config; the real init configures the SDK from them.
     */
    public static void init(Context context, TTAdConfig config) {
        ready = true;
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}

// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): its ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Makes the loader of ads for a context.
 */
public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}

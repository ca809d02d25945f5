// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, JitPack only): its OAID lookup.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

/**
 * OAID lookup. No OAID provider exists here, so every lookup answers onOAIDGetError.
 */
public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        // Always fails here; the real lookup asks the device's OAID provider.
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}

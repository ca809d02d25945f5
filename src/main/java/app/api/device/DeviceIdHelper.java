/*
 * Reads two device identifiers. requestId passes the getter to the OAID library, which delivers
 * the OAID asynchronously, while getDeviceId returns the Android id from secure settings right
 * away.
 */
package app.api.device;

import android.content.Context;
import android.provider.Settings;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;

/**
 * Device ids: the OAID (asynchronous, through the getter) and the Android id.
 */
public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static void requestId(Context context, IGetter getter) {
        DeviceID.getOAID(context, getter);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

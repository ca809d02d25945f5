/*
 * Hands out one random UUID per app install as the device id. The first call creates and stores
 * it, and later calls read the stored value, so the id lasts until the app's data is cleared.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * App-wide constants: a random device id made once and kept.
 */
public final class AppConstants {
    private static final String PREFS = "app_constants";
    private static final String KEY_DEVICE_ID = "device_id";

    private AppConstants() {
    }

    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}

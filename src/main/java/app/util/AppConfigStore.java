/*
 * Reads and writes the app's settings in one private SharedPreferences file, with one key per
 * value. The config beans are kept as JSON text through CommonUtils and rebuilt on each read, so a
 * returned bean is a fresh object, and changing it stores nothing until a save method is called.
 * Every write uses apply(), which updates the in-memory values at once and writes to disk in the
 * background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.ADConfigInfo;
import com.welsaro.bfq.bean.MyAppServerConfigInfo;

import common.util.CommonUtils;

/**
 * The app's stored settings: token, server and ad config, agreement flag, secret password.
 */
public final class AppConfigStore {
    private static final String PREFS = "app_config";
    private static final String KEY_TOKEN = "authorization";
    private static final String KEY_SERVER_CONFIG = "server_config";
    private static final String KEY_AD_CONFIG = "ad_config";
    private static final String KEY_AGREEMENT = "agreement_accepted";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_PRICE_MODE = "price_mode";

    private AppConfigStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored token, "" when none. */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    /**
     * Storing a null token removes the key, so getToken returns "" again afterwards.
     */
    public static void saveAuthorization(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * With nothing stored this returns a default bean whose switches are all 0. For example,
     * canShowScreenAD() is false until a config has been saved.
     */
    public static MyAppServerConfigInfo getServerConfig(Context context) {
        String json = prefs(context).getString(KEY_SERVER_CONFIG, null);
        return json == null ? new MyAppServerConfigInfo() : CommonUtils.fromJson(json, MyAppServerConfigInfo.class);
    }

    public static void saveServerConfig(Context context, MyAppServerConfigInfo config) {
        prefs(context).edit().putString(KEY_SERVER_CONFIG, CommonUtils.toJson(config)).apply();
    }

    /**
     * As with getServerConfig, an empty store gives a new ADConfigInfo whose ids are all null.
     */
    public static ADConfigInfo getAdConfig(Context context) {
        String json = prefs(context).getString(KEY_AD_CONFIG, null);
        return json == null ? new ADConfigInfo() : CommonUtils.fromJson(json, ADConfigInfo.class);
    }

    public static void saveAdConfig(Context context, ADConfigInfo config) {
        prefs(context).edit().putString(KEY_AD_CONFIG, CommonUtils.toJson(config)).apply();
    }

    /**
     * False until setAgreementAccepted(context, true) has run, so a fresh install reads as not
     * accepted.
     */
    public static boolean isAgreementAccepted(Context context) {
        return prefs(context).getBoolean(KEY_AGREEMENT, false);
    }

    public static void setAgreementAccepted(Context context, boolean accepted) {
        prefs(context).edit().putBoolean(KEY_AGREEMENT, accepted).apply();
    }

    /** The secret password, "" when none. */
    public static String getPassword(Context context) {
        return prefs(context).getString(KEY_PASSWORD, "");
    }

    public static void savePassword(Context context, String password) {
        prefs(context).edit().putString(KEY_PASSWORD, password).apply();
    }

    /** The price mode (0/1/2 for package types 4/3/1), -1 when unset. */
    public static int getPriceMode(Context context) {
        return prefs(context).getInt(KEY_PRICE_MODE, -1);
    }

    /**
     * The context is not read. The answer comes from MyApplication's count of started activities.
     */
    public static boolean isAppInForeground(Context context) {
        return MyApplication.isAppInForeground();
    }
}

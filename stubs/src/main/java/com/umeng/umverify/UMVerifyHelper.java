// Stand-in for Umeng U-Verify one-key login (com.umeng.umverify, not served by any registry): its helper.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.umeng.umverify.listener.UMTokenResultListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-key login. There is no SIM card here, so getLoginToken fails ("600008") unless a test gave a
 * phone number with setTestPhoneNumber; then it succeeds ("600000") with the token "um-" + phone,
 * which the server stand-in maps back to that phone. No authorisation page is drawn. Answers come
 * on the main looper.
 */
public class UMVerifyHelper {

    static final String CODE_SUCCESS = "600000";
    static final String CODE_NO_SIM = "600008";

    private static final UMVerifyHelper INSTANCE = new UMVerifyHelper();
    private static volatile String testPhoneNumber;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private UMTokenResultListener listener;
    private String authSdkInfo;

    private UMVerifyHelper() {
    }

    /** The one helper; the listener given replaces the previous one. */
    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        INSTANCE.listener = listener;
        return INSTANCE;
    }

    /** Test hook: the phone number the "SIM" reports; null for none. */
    public static void setTestPhoneNumber(String phone) {
        testPhoneNumber = phone;
    }

    public void setAuthSDKInfo(String info) {
        this.authSdkInfo = info;
    }

    /**
     * The timeout is ignored and the answer is posted at once, unlike the real SDK, which fails
     * when no token arrives within it.
     */
    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener target = listener;
        final String phone = testPhoneNumber;
        final JsonObject ret = new JsonObject();
        if (phone == null) {
            ret.addProperty("code", CODE_NO_SIM);
            ret.addProperty("msg", "no SIM card");
        } else {
            ret.addProperty("code", CODE_SUCCESS);
            ret.addProperty("msg", "ok");
            ret.addProperty("token", "um-" + phone);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (phone == null) {
                    target.onTokenFailed(ret.toString());
                } else {
                    target.onTokenSuccess(ret.toString());
                }
            }
        });
    }

    /** No page is drawn here, so there is nothing to close. */
    public void quitLoginPage() {
    }

    /**
     * Views are only stored: none is shown or clicked, unlike the real SDK, which adds them to its
     * authorisation page.
     */
    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }
}

/*
 * Helpers for the VIP tests. installAlipay() makes the package manager resolve the alipays: scheme
 * and list Alipay's package. recordWxApi() swaps MyApplication.wxApi for a proxy that records sent
 * requests. open() and closeAll() keep every VIP screen's controller in one static list, so each
 * test can destroy the screens it opened.
 */
package com.welsaro.bfq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;


/**
 * For the VIP tests: a phone with Alipay or WeChat, and the VIP screens (EventBus subscribers)
 * destroyed after each test.
 */
public final class VipTestUsers {
    /**
     * Static, so it is shared by every test in the run. closeAll() empties it.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private VipTestUsers() {
    }

    /** Makes the alipays: scheme resolve, as on a phone with Alipay, and its package listed. */
    public static void installAlipay() {
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = "com.eg.android.AlipayGphone";
        resolve.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(MyApplication.getContext().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), resolve);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(MyApplication.getContext().getPackageManager()).installPackage(alipay);
    }

    /** Replaces MyApplication.wxApi with one that records each sent request. */
    public static List<BaseReq> recordWxApi(boolean wechatInstalled) {
        List<BaseReq> sent = new ArrayList<>();
        MyApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    // Each request is recorded in the returned list, and the call reports success.
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                        return true;
                    }
                    if (method.getName().equals("isWXAppInstalled")) {
                        return wechatInstalled;
                    }
                    // Every other method returns false if it returns boolean, and null otherwise.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        return sent;
    }

    /** Starts the screen (created, resumed, visible); closeAll destroys it. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Destroys every screen open() started, so none stays an EventBus subscriber. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            // Each screen goes through pause, stop and destroy, so its own teardown runs.
            controller.pause().stop().destroy();
        }
        // Cleared, so a second closeAll() does not destroy the same screens again.
        OPENED.clear();
    }
}

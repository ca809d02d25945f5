package com.welsaro.bfq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.bean.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.net.callback.ResultCallback;
import app.util.AppConfigStore;
import common.util.CommonUtils;

/**
 * For the VIP tests: users logged in through the app's own client, a phone with Alipay or WeChat,
 * and the VIP screens (EventBus subscribers) destroyed after each test.
 */
public final class VipTestUsers {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private VipTestUsers() {
    }

    /** Logs a new WeChat user in as the app does (token and user id stored) and loads its info. */
    public static String loginWxUser(String code) {
        return store((LoginInfo) await(cb -> CommonUtils.loginByWxCode(code, cb)));
    }

    /** Logs a new visitor in as the app does and loads its info. */
    public static String loginVisitor() {
        return store(CommonUtils.fromJson((String) await(CommonUtils::requestLoginInfo), LoginInfo.class));
    }

    private static String store(LoginInfo info) {
        AppConfigStore.saveAuthorization(MyApplication.getContext(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
        reloadUser();
        return info.getUserId();
    }

    /** Loads the current user's info from the server into MyApplication. */
    public static void reloadUser() {
        MyApplication.setUserInfo((UserInfo) await(cb -> CommonUtils.fetchUserInfo(MyApplication.getContext(), cb)));
    }

    private static Object await(java.util.function.Consumer<ResultCallback> call) {
        AtomicReference<Object> got = new AtomicReference<>();
        call.accept(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                got.set(data);
            }

            @Override
            public void onError(String code, String msg, String data) {
                got.set(new AssertionError(code + " " + msg));
            }
        });
        TestSupport.runUntil(() -> got.get() != null);
        if (got.get() instanceof AssertionError) {
            fail(got.get().toString());
        }
        return got.get();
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
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                        return true;
                    }
                    if (method.getName().equals("isWXAppInstalled")) {
                        return wechatInstalled;
                    }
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
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }
}

/*
 * Static helpers shared by the tests. startServer() starts a local AppServer and points the app's
 * client at it. run() and runUntil() advance the main looper in 10 ms steps, with short real
 * sleeps so the server's threads can answer. The login helpers use the app's own client calls
 * through await(), which turns a ResultCallback into a blocking result. They then store the
 * authorization and user id, and reload the user into MyApplication.
 */
package com.welsaro.bfq;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.bean.UserInfo;

import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import app.net.callback.ResultCallback;
import app.network.ServerApiFactory;
import app.util.AppConfigStore;
import common.util.CommonUtils;
import standin.server.AppServer;

/**
 * Shared by the tests: the server stand-in, running the main looper while it answers, and users
 * logged in through the app's own client as a test's starting state.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server stand-in and points the app's client at it. */
    public static AppServer startServer() {
        AppServer server = new AppServer();
        server.start();
        // The property is set before ServerApiFactory.reset(), so whatever the reset rebuilds
        // reads the new URL.
        System.setProperty("bfq.server.url", server.baseUrl());
        ServerApiFactory.reset();
        return server;
    }

    /** Runs the main looper for the given time while other threads (the server's answers) work. */
    public static void run(long millis) {
        // Time advances in 10 ms steps. For example, run(50) makes 5 steps, and run(15) makes 2
        // steps, which is 20 ms.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The 2 ms real sleep in each step gives other threads, such as the server's
                // replies, time to post results to the looper.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void runUntil(BooleanSupplier condition) {
        // The condition is checked before each step, so one that already holds costs no looper
        // time. 1000 steps of 10 ms give the 10 s limit.
        for (int i = 0; i < 1000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            run(10);
        }
        fail("condition not reached");
    }

    /** What the app prints to standard output and to the log while the step runs. */
    public static String printed(Runnable step) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            step.run();
        } finally {
            // Standard output is restored even if the step throws.
            System.setOut(out);
        }
        // The captured output is followed directly, with no separator, by every message ShadowLog
        // holds, joined by newlines.
        return captured + ShadowLog.getLogs().stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    /** Logs a new visitor in as the splash does (token and user id stored), loads it; its id. */
    public static String loginVisitor() {
        // requestLoginInfo answers with a JSON string, which is parsed into LoginInfo before it is
        // stored.
        return store(CommonUtils.fromJson((String) await(CommonUtils::requestLoginInfo), LoginInfo.class));
    }

    /** Logs a WeChat user in with the code as the app does and loads it; its id. */
    public static String loginWxUser(String code) {
        return store((LoginInfo) await(cb -> CommonUtils.loginByWxCode(code, cb)));
    }

    /** Signs in as the phone's user with the token the U-Verify stand-in gives, and loads it. */
    public static UserInfo signIn(String phone) {
        Map<String, Object> body = new HashMap<>();
        // The token is the phone number with "um-" in front. For example, 13800000001 becomes
        // um-13800000001.
        body.put("phoneCode", "um-" + phone);
        store((LoginInfo) await(cb -> CommonUtils.request(
                ServerApiFactory.getApi().loginByToken(CommonUtils.toRequestBody(body)), cb, LoginInfo.class)));
        return MyApplication.getUserInfo();
    }

    /** Loads the current user from the server into MyApplication (after a test hook changed it). */
    public static UserInfo reloadUser() {
        MyApplication.setUserInfo((UserInfo) await(cb -> CommonUtils.fetchUserInfo(MyApplication.getContext(), cb)));
        return MyApplication.getUserInfo();
    }

    private static String store(LoginInfo info) {
        // The authorization and user id are stored before reloadUser() fetches the user.
        AppConfigStore.saveAuthorization(MyApplication.getContext(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
        reloadUser();
        return info.getUserId();
    }

    private static Object await(Consumer<ResultCallback> call) {
        AtomicReference<Object> got = new AtomicReference<>();
        call.accept(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                got.set(data);
            }

            @Override
            public void onError(String code, String msg, String data) {
                // An error is stored as an AssertionError, so the wait below ends on failure too,
                // and the failure is then reported with its code and message.
                got.set(new AssertionError(code + " " + msg));
            }
        });
        // A success that delivers null never ends the wait, so it fails after 10 s with "condition
        // not reached".
        runUntil(() -> got.get() != null);
        if (got.get() instanceof AssertionError) {
            fail(got.get().toString());
        }
        return got.get();
    }

    /** The intent WeChat answers a request with: the answer, WeChat's token and the SDK's checksum. */
    public static Intent fromWechat(BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
    }
}

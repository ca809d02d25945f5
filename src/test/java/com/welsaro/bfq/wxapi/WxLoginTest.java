/*
 * Drives WeChat login from LoginPhoneActivity in two steps. First it checks that the WeChat button
 * sends an auth request only once the agreement is ticked. Then it starts WXEntryActivity with the
 * SendAuth.Resp intent WeChat would send, and checks the login result or the server's error. Each
 * test starts its server and replaces EventBus's default instance before building the login
 * screen, so only this test's screen is registered on the bus. close destroys the screen and then
 * stops the server.
 */
package com.welsaro.bfq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.ui.login.LoginPhoneActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.util.AppConfigStore;
import standin.server.AppServer;

/** WeChat login from the phone login screen: the auth request, and the code WeChat sends back. */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {
    private AppServer server;
    private ActivityController<LoginPhoneActivity> controller;
    private LoginPhoneActivity activity;

    @Before
    public void open() throws Exception {
        server = TestSupport.startServer();
        // A fresh bus: screens left registered by earlier tests must not get this test's code.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // setup() takes the screen through create, start and resume, so its views can be clicked
        // at once.
        controller = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.destroy();
        server.stop();
    }

    @Test
    public void wechatButtonSendsAuthRequestOnlyWithAgreement() {
        // WeChat itself is not installed here: the API records what would go to it.
        List<BaseReq> sent = new ArrayList<>();
        // A dynamic proxy implements every IWXAPI method: sendReq calls are recorded, methods
        // returning boolean answer true, so checks such as an installed check pass, and the rest
        // return null.
        MyApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? true : null;
                });
        // With the agreement unticked, the click only shows the toast and nothing is sent.
        activity.binding.wechatLoginButton.performClick();
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        // The checkbox starts unticked, as the first click showed, so one click ticks it.
        activity.binding.agreementCheck.performClick();
        activity.binding.wechatLoginButton.performClick();
        assertEquals(1, sent.size());
        // snsapi_userinfo is the WeChat auth scope that asks for the user's profile.
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0)).scope);
    }

    @Test
    public void codeFromWechatLogsIn() {
        // Whatever is printed while the block runs is captured, so it can be searched for the
        // token below.
        String printed = TestSupport.printed(() -> {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat("wx-code-1")).setup().get();
            assertTrue(entry.isFinishing());
            // The login screen finishes only after the server has answered the code, so the test
            // waits for that.
            TestSupport.runUntil(activity::isFinishing);
        });

        // The token stored by the login must appear nowhere in the captured output.
        assertFalse(printed.contains(AppConfigStore.getToken(activity)));
        // 200 is the result code the login screen sets on success.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertFalse(MyApplication.getUserInfo().isVisitor());
        assertEquals("微信用户", MyApplication.getUserInfo().getNikeName());
    }

    @Test
    public void codeRejectedByServerShowsItsMessage() {
        // An empty code still goes through the login flow; the server's rejection text becomes the
        // toast, and the screen stays open.
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat("")).setup();
        TestSupport.runUntil(() -> "微信授权码为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    /** The intent WeChat starts WXEntryActivity with, answering the auth request with the code. */
    private Intent fromWechat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        return TestSupport.fromWechat(resp).setClass(activity, WXEntryActivity.class);
    }
}

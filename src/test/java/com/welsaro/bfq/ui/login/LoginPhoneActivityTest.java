/*
 * Tests LoginPhoneActivity against a local AppServer that is started before each test and stopped
 * after it, once the activity is destroyed. sendCode enters a fixed phone number, taps send and
 * waits until the server has recorded an SMS code, which tests then type in. Login only goes ahead
 * once the agreement box is ticked. The screen's result code tells its caller how it ended, and a
 * successful account login started from it closes it too.
 */
package com.welsaro.bfq.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfigStore;
import standin.server.AppServer;

/** SMS-code login on the phone login screen, its gates and its way to the account login. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {
    /**
     * Every test uses this number, so server.lastSmsCode can look up the code sent to it.
     */
    private static final String PHONE = "13900000001";
    private AppServer server;
    private ActivityController<LoginPhoneActivity> controller;
    private LoginPhoneActivity activity;

    @Before
    public void open() {
        server = TestSupport.startServer();
        controller = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.destroy();
        server.stop();
    }

    private void sendCode() {
        activity.binding.phoneValue.setText(PHONE);
        activity.binding.sendCodeText.performClick();
        // Sending is asynchronous, and the server recording a code is the sign that the request
        // arrived.
        TestSupport.runUntil(() -> server.lastSmsCode(PHONE) != null);
    }

    @Test
    public void smsCodeLoginSavesThePhoneUser() {
        activity.binding.agreementCheck.performClick();
        sendCode();
        // A successful send disables the button while its countdown runs.
        assertFalse(activity.binding.sendCodeText.isEnabled());
        activity.binding.verifyValue.setText(server.lastSmsCode(PHONE));
        // Full alpha here, against 0.53 when the agreement is not ticked, is how the ticked state
        // shows on the button.
        assertEquals(1.0f, activity.binding.loginButton.getAlpha(), 0f);
        // Captures printed output during login, so the test can check the saved token never
        // appears in it.
        String printed = TestSupport.printed(() -> {
            activity.binding.loginButton.performClick();
            TestSupport.runUntil(activity::isFinishing);
        });

        assertFalse(printed.contains(AppConfigStore.getToken(activity)));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // Result code 200 reports a login to the caller; the saved user id, phone and token come
        // from the server's reply.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals(PHONE, MyApplication.getUserInfo().getPhoneNo());
        assertEquals(MyApplication.getUserInfo().getUserId(), MyApplication.getUserId());
        assertFalse(AppConfigStore.getToken(activity).isEmpty());
    }

    @Test
    public void wrongCodeShowsTheServerError() {
        activity.binding.agreementCheck.performClick();
        sendCode();
        activity.binding.verifyValue.setText("wrong");
        activity.binding.loginButton.performClick();
        // The toast text comes from the server's error, so the test waits for that exact text; the
        // user stays a visitor.
        TestSupport.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }

    @Test
    public void sendCodeFailureResetsTheCountdown() {
        // With the server stopped the send fails, and the button must be enabled again with its
        // first label so the user can retry.
        server.stop();
        activity.binding.phoneValue.setText(PHONE);
        activity.binding.sendCodeText.performClick();
        TestSupport.runUntil(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(activity.binding.sendCodeText.isEnabled());
        assertEquals("获取验证码", activity.binding.sendCodeText.getText().toString());
    }

    @Test
    public void noPhoneSendsNoCode() {
        activity.binding.sendCodeText.performClick();
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.binding.sendCodeText.isEnabled());
    }

    @Test
    public void agreementUncheckedLogsNoOneIn() {
        sendCode();
        activity.binding.verifyValue.setText(server.lastSmsCode(PHONE));
        assertEquals(0.53f, activity.binding.loginButton.getAlpha(), 0.001f);
        activity.binding.loginButton.performClick();
        // Runs pending work briefly, so a delayed login would show up; instead only the agreement
        // toast appears and the screen stays open.
        TestSupport.run(200);
        assertEquals("请先勾选并同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void visitorLeavingTellsTheCaller202() {
        // The result is what the caller gets when the screen closes (the back key closes it too).
        activity.finish();
        assertEquals(202, shadowOf(activity).getResultCode());
    }

    @Test
    public void accountLoginThatSignedInClosesThisScreen() {
        activity.binding.accountLoginButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginAccountActivity.class.getName(), next.getComponent().getClassName());
        // A cancelled account login leaves this screen open; once a user is signed in, an OK
        // result closes it as well.
        shadowOf(activity).receiveResult(next, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        TestSupport.signIn("13900000002");
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }
}

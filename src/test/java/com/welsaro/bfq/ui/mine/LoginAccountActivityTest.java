/*
 * Robolectric tests of LoginAccountActivity against a local AppServer that knows one account,
 * tester/secret. login() fills both fields and clicks btnLogin, and the agreement check must be
 * tapped first or the click only shows a toast. Success and failure come back from the server, so
 * those tests wait with runUntil, while the input checks show their toast at once.
 */
package com.welsaro.bfq.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;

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

/** Account (user name and password) login. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountActivityTest {
    private AppServer server;
    private ActivityController<LoginAccountActivity> controller;
    private LoginAccountActivity activity;

    @Before
    public void open() {
        server = TestSupport.startServer();
        server.addAccount("tester", "secret");
        // The controller is kept so that close() can destroy the activity before the server stops.
        controller = Robolectric.buildActivity(LoginAccountActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.destroy();
        server.stop();
    }

    private void login(String userName, String password) {
        activity.binding.userNameInput.setText(userName);
        activity.binding.passwordInput.setText(password);
        activity.binding.btnLogin.performClick();
    }

    @Test
    public void accountLoginSavesTheLoginAndFinishes() {
        // One tap on the check image accepts the agreement; without it login() would stop at the
        // agreement toast.
        activity.binding.ivAgreementCheck.performClick();
        login("tester", "secret");
        TestSupport.runUntil(activity::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A test-user login also sets MyApplication's user id to the id in the user info and
        // stores a non-empty token.
        assertTrue(MyApplication.getUserInfo().isTestUser());
        assertEquals(MyApplication.getUserInfo().getUserId(), MyApplication.getUserId());
        assertFalse(AppConfigStore.getToken(activity).isEmpty());
    }

    @Test
    public void wrongPasswordShowsLoginFailed() {
        activity.binding.ivAgreementCheck.performClick();
        login("tester", "wrong");
        // The wait ends on the exact toast carrying the server's 400 status and message, and the
        // user stays the visitor from before.
        TestSupport.runUntil(() -> "登录失败(400): 账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }

    @Test
    public void agreementAndBothFieldsAreRequired() {
        login("tester", "secret");
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        activity.binding.ivAgreementCheck.performClick();
        // An empty password and an empty user name give the same toast.
        login("tester", "");
        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast());
        login("", "secret");
        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast());
        // Running 200 ms after the refused clicks shows that no background request was started
        // that could finish the activity.
        TestSupport.run(200);
        assertFalse(activity.isFinishing());
    }
}

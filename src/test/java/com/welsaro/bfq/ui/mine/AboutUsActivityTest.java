/*
 * Robolectric tests of AboutUsActivity against a local AppServer that is started before each test,
 * with a user signed in, and stopped after it. One test reads the header texts and the config
 * radio buttons, turns three switches on, and checks what btnSave writes to AppConfigStore. The
 * two logout tests click tvLogout, confirm through the activity's confirmDialog and wait for the
 * activity to finish: once with the server up and once with it stopped.
 */
package com.welsaro.bfq.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.bean.MyAppServerConfigInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfigStore;
import standin.server.AppServer;

/** About us: what it shows, the config panel, and logging out from it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private AppServer server;
    private AboutUsActivity activity;

    @Before
    public void open() {
        // The user is signed in before the activity is built, so setup already sees the phone
        // number that tvPhone is expected to show.
        server = TestSupport.startServer();
        TestSupport.signIn("13700000001");
        activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsVersionAndPhoneAndSavesTheConfig() {
        assertEquals("版本号：1.4.4", activity.binding.tvVersion.getText().toString());
        assertEquals("一键登录获取到本机手机号：13700000001", activity.binding.tvPhone.getText().toString());
        // Before any click the sign-membership switch shows off, so the saved value of 1 below
        // proves the click changed it.
        assertTrue(activity.binding.rbSignMemOff.isChecked());

        activity.binding.rbSignMemOn.performClick();
        activity.binding.rbInsertScreenOn.performClick();
        activity.binding.rbValueOn.performClick();
        activity.binding.btnSave.performClick();

        MyAppServerConfigInfo saved = AppConfigStore.getServerConfig(activity);
        assertEquals(1, saved.getSignMemStatus());
        assertEquals(1, saved.getInsertScreenAd());
        // No radio was clicked for info-stream ads or province status, so they stay 0 while the
        // three clicked switches save as 1.
        assertEquals(0, saved.getInfoStreamAd());
        assertEquals(1, saved.getValue());
        assertEquals(0, saved.getProvinceStatus());
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        // The toast and the finish are checked right after the click with no waiting loop, so
        // saving completes within the click.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutMakesAFreshVisitor() {
        // The old token and user id are kept so the asserts can prove that logout replaced them
        // rather than only clearing them.
        String oldToken = AppConfigStore.getToken(activity);
        String oldUserId = MyApplication.getUserId();
        activity.binding.tvLogout.performClick();
        activity.confirmDialog.binding.confirmView.performClick();
        // Logout goes through the server, so the test pumps runUntil until the activity finishes
        // instead of asserting right after the click.
        TestSupport.runUntil(activity::isFinishing);

        assertTrue(MyApplication.getUserInfo().isVisitor());
        assertNotEquals(oldUserId, MyApplication.getUserId());
        // A new, non-empty token shows that logout signs in a fresh visitor and does not merely
        // wipe the stored token.
        assertNotEquals(oldToken, AppConfigStore.getToken(activity));
        assertFalse(AppConfigStore.getToken(activity).isEmpty());
    }

    @Test
    public void logoutWithoutNetworkAsksToCheckIt() {
        // With the server stopped, the same confirm path still finishes the activity, but with the
        // network-check toast, and the user is left as a visitor.
        server.stop();
        activity.binding.tvLogout.performClick();
        activity.confirmDialog.binding.confirmView.performClick();
        TestSupport.runUntil(activity::isFinishing);
        assertEquals("请先检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }
}

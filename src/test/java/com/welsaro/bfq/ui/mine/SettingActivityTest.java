/*
 * Robolectric tests of SettingActivity's logout and account-cancel buttons against a local
 * AppServer, with PHONE signed in before each test and its user id and token kept. confirm()
 * clicks the confirm view of the latest dialog and waits for the activity to finish. It then
 * checks that a fresh visitor with a new, non-empty token replaced the signed-in user. Signing in
 * with PHONE again tells logout from cancel: logout gives back the same user id, cancel gives a
 * new one.
 */
package com.welsaro.bfq.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.R;
import com.welsaro.bfq.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfigStore;
import standin.server.AppServer;

/** Settings: logging out and cancelling the account, each after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String PHONE = "13600000001";
    private AppServer server;
    private SettingActivity activity;
    private String oldUserId;
    private String oldToken;

    @Before
    public void open() {
        server = TestSupport.startServer();
        oldUserId = TestSupport.signIn(PHONE).getUserId();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The token is read after the activity is built, so it is the one the activity starts
        // with.
        oldToken = AppConfigStore.getToken(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void confirm() {
        // The dialog is found through ShadowDialog and not through an activity field, so only the
        // confirm_view id ties the test to its layout.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();
        TestSupport.runUntil(activity::isFinishing);
        assertTrue(MyApplication.getUserInfo().isVisitor());
        assertNotEquals(oldUserId, MyApplication.getUserId());
        assertNotEquals(oldToken, AppConfigStore.getToken(activity));
        assertFalse(AppConfigStore.getToken(activity).isEmpty());
    }

    @Test
    public void logoutMakesAFreshVisitor() {
        activity.binding.logoutButton.performClick();
        confirm();
        assertEquals(oldUserId, TestSupport.signIn(PHONE).getUserId());
    }

    @Test
    public void cancelRejectedByServerShowsItsMessage() {
        // The server does not know this authorization, so it refuses the cancel, and its message
        // becomes the toast.
        AppConfigStore.saveAuthorization(activity, "tk-unknown");
        activity.binding.accountCancelButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view).performClick();
        TestSupport.runUntil(() -> "not logged in".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // After the refusal the activity stays open and the local user id is unchanged.
        assertEquals(oldUserId, MyApplication.getUserId());
    }

    @Test
    public void cancelAccountRemovesTheUserOnTheServer() {
        activity.binding.accountCancelButton.performClick();
        confirm();
        // The phone's next login makes a new user: the server no longer has the old one.
        assertNotEquals(oldUserId, TestSupport.signIn(PHONE).getUserId());
    }
}

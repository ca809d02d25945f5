/*
 * Runs SplashActivity from a launcher intent through the first-start agreement dialog, visitor
 * login against a local AppServer, the splash ads and the choice of next screen. nextScreen steps
 * the clock in small slices, clicks any visible skip control, counts it in adsSkipped, and stops
 * at the first started activity. Agreement acceptance, the token and the password live in
 * AppConfigStore across launches within one test, so later launches skip the dialog. find and
 * click are static so other UI tests can click views by their exact text.
 */
package com.welsaro.bfq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfigStore;
import standin.server.AppServer;

/** First start (J1): the agreement dialog, the start-up chain and the three next pages. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Same action and category as a home-screen launch.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    private AppServer server;
    /**
     * Counts skipped ads across every nextScreen call in one test. JUnit creates a fresh instance
     * per test, so it starts at zero.
     */
    private int adsSkipped;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void acceptingTheAgreementLogsInShowsTwoAdsAndOpensTheVipGuide() {
        server = TestSupport.startServer();
        Intent[] next = new Intent[1];
        // printed captures output produced during the first start, so the test can require that
        // the login token never appears in it.
        String printed = TestSupport.printed(() -> next[0] = firstStart());
        assertFalse(printed.contains(AppConfigStore.getToken(context())));
        assertTrue(AppConfigStore.isAgreementAccepted(context()));
        assertFalse(AppConfigStore.getToken(context()).isEmpty());
        // Two ads are shown and skipped before the VIP guide opens.
        assertEquals(2, adsSkipped);
        assertEquals(VipActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("isGuide", false));
    }

    @Test
    public void vipUserGoesToMainOrToThePasswordCheck() {
        server = TestSupport.startServer();
        firstStart();
        // The user is made VIP on the server after the first start, so the next launch goes to
        // main.
        server.makeVip(MyApplication.getUserId());
        Intent next = nextScreen(launch(LAUNCHER));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // With a password stored, a VIP launch goes to the lock screen with isOpenSecret set
        // instead of to main.
        AppConfigStore.savePassword(context(), "1234");
        next = nextScreen(launch(LAUNCHER));
        assertEquals(ConfirmPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isOpenSecret", false));
    }

    @Test
    public void decliningTheAgreementFinishes() {
        Activity splash = launch(LAUNCHER);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(splash.isFinishing());
        assertFalse(AppConfigStore.isAgreementAccepted(context()));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void visitorLoginFailureShowsTheNetworkToastAndStays() {
        server = TestSupport.startServer();
        // Stopping the server right away makes the visitor login fail to connect.
        server.stop();
        server = null;
        // Accepted in advance so no dialog stands before the login attempt.
        AppConfigStore.setAgreementAccepted(context(), true);
        Activity splash = launch(LAUNCHER);
        TestSupport.runUntil(() -> "请先检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // Runs 4000 ms more to show that nothing later opens a page or finishes the splash.
        TestSupport.run(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    private Intent firstStart() {
        Activity splash = launch(LAUNCHER);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        return nextScreen(splash);
    }

    static Activity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Runs the splash until it opens the next screen, skipping every ad it shows on the way. */
    Intent nextScreen(Activity splash) {
        // 2000 slices of 30 ms allow up to 60 seconds of clock time before failing.
        for (int i = 0; i < 2000; i++) {
            TestSupport.run(30);
            // Looked up every round because the skip control exists only while an ad is displayed;
            // isShown also rules out a hidden one.
            View skip = find(splash.getWindow().getDecorView(), "跳过");
            if (skip != null && skip.isShown()) {
                adsSkipped++;
                skip.performClick();
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("no next screen");
    }

    static Context context() {
        return MyApplication.getContext();
    }

    /**
     * Throws NullPointerException if no TextView has exactly this text.
     */
    public static void click(View root, String text) {
        find(root, text).performClick();
    }

    /**
     * Searches depth first in child order and returns the first match, so with duplicate texts the
     * earliest in the tree wins. contentEquals compares characters whatever CharSequence type the
     * view holds.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

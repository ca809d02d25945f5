/*
 * Robolectric tests of coming back to the app. They cover MainActivity starting SplashAdActivity
 * when it returns from the background, and SplashAdActivity or SplashActivity showing one screen
 * ad, logging its ecpm and posting EB_BackToFront. A tapped icon shows one ad and then opens the
 * VIP guide page. The test instance registers itself on the default EventBus around each test and
 * keeps the launcherType of every EB_BackToFront it receives. allowScreenAds() and saveConfig()
 * write the stored server config the screens read, and waitForSkip() waits for the ad's skip
 * button.
 */
package com.welsaro.bfq.ui;

import static com.welsaro.bfq.ui.SplashActivityTest.context;
import static com.welsaro.bfq.ui.SplashActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.bean.EB_BackToFront;
import com.welsaro.bfq.bean.MyAppServerConfigInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfigStore;
import common.util.CommonUtils;

/** Icon tapped again (J2), back to the foreground (J3/J4) and the splash ad with its skip (J6). */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {
    /**
     * The launcherType values of the received EB_BackToFront events, in arrival order.
     */
    private final List<Integer> backToFront = new ArrayList<>();

    @Subscribe
    public void onBackToFront(EB_BackToFront event) {
        backToFront.add(event.launcherType);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void returningFromTheBackgroundStartsTheSplashAd() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // A first start of MainActivity starts nothing. Only the return from stop does.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        main.pause().stop();
        main.restart().start().resume();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashAdWithoutAdsPostsBackToFrontAndFinishes() {
        // No config is stored here, and the screen finishes during setup after posting
        // launcherType 1.
        Activity splashAd = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        assertTrue(splashAd.isFinishing());
        assertEquals(List.of(1), backToFront);
    }

    @Test
    public void splashAdShowsTheAdReportsItsEcpmAndSkipClosesIt() {
        allowScreenAds();
        Activity splashAd = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        View skip = waitForSkip(splashAd);
        assertEcpmReported();
        skip.performClick();
        assertTrue(splashAd.isFinishing());
        assertEquals(List.of(1), backToFront);
    }

    @Test
    public void leavingASplashWithBackStopsItsLoop() {
        allowScreenAds();
        // Both screens are created, started and resumed but not made visible.
        ActivityController<SplashAdActivity> splashAd = Robolectric.buildActivity(SplashAdActivity.class)
                .create().start().resume();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("launcherType", 2)).create().start().resume();
        splashAd.get().onBackPressed();
        splash.get().onBackPressed();
        splashAd.pause().stop().destroy();
        splash.pause().stop().destroy();
        // After 4 s of looper time, neither screen has loaded an ad and no event has been posted,
        // because both were left with back and destroyed.
        TestSupport.run(4000);
        assertFalse(splashAd.get().hasLoaded);
        assertFalse(splash.get().hasLoaded);
        assertTrue(backToFront.isEmpty());
    }

    @Test
    public void splashWithLauncherTypeShowsOneAdThenPostsBackToFront() {
        allowScreenAds();
        // launcherType 2 is the value the posted event carries back.
        Activity splash = SplashActivityTest.launch(new Intent().putExtra("launcherType", 2));
        waitForSkip(splash).performClick();
        TestSupport.run(100);
        assertTrue(splash.isFinishing());
        assertEquals(List.of(2), backToFront);
        // With a launcherType, the splash posts the event and finishes without starting another
        // screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void iconTappedAgainShowsOneAdThenTheNextPage() {
        allowScreenAds();
        // ACTION_MAIN with FLAG_ACTIVITY_BROUGHT_TO_FRONT is the intent used for an icon tapped
        // while the app is running.
        Activity splash = SplashActivityTest.launch(
                new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        waitForSkip(splash).performClick();
        assertEcpmReported();
        TestSupport.run(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        // The stored config's signMemStatus is "1", so the next page is VipActivity with the
        // isGuide extra.
        assertTrue(next.getBooleanExtra("isGuide", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void iconTappedAgainWithoutAdsOpensTheNextPageAtOnce() {
        saveConfig("0");
        Activity splash = SplashActivityTest.launch(
                new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        // Screen ads are switched off ("0"), so VipActivity is started during setup, before any
        // looper time passes.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A stored config that allows screen ads, and the ad SDK started. */
    private static void allowScreenAds() {
        // The config is stored before the ad SDK is started.
        saveConfig("1");
        CommonUtils.initAdSdk(context());
    }

    /** The server's config as a first start stores it, with the screen-ad switch given. */
    private static void saveConfig(String openScreenAd) {
        MyAppServerConfigInfo config = new MyAppServerConfigInfo();
        config.setOpenScreenAd(openScreenAd);
        // signMemStatus "1" is stored with every config, so the next page after the splash is the
        // VIP guide.
        config.setSignMemStatus("1");
        AppConfigStore.saveServerConfig(context(), config);
    }

    private static void assertEcpmReported() {
        // Looks for an INFO log under the AgreementUrls tag whose message contains event=0 and
        // ecpm=0.
        assertTrue(ShadowLog.getLogsForTag("AgreementUrls").stream()
                .anyMatch(log -> log.type == Log.INFO && log.msg.contains("event=0 ecpm=0 sdk=standin")));
    }

    private static View waitForSkip(Activity activity) {
        // A one-element array holds the found view, because the lambda cannot assign a local
        // variable.
        View[] skip = new View[1];
        TestSupport.runUntil(() -> (skip[0] = find(activity.getWindow().getDecorView(), "跳过")) != null
                && skip[0].isShown());
        // 50 more ms of looper time after the button is shown, before it is returned to be
        // clicked.
        TestSupport.run(50);
        return skip[0];
    }
}

/*
 * Robolectric tests of the mine tab in MainActivity, each run with a local AppServer and a stored
 * password. openMineTab builds a new MainActivity, taps the tab, runs 50 ms and returns the
 * fragment's binding. It also sets the main and controller fields that nextStarted and the
 * pause/resume steps rely on. nextStarted clicks a row and returns the class of the activity it
 * started. A second tap within 1.5 s is dropped, so rowsOpenTheirScreens opens a fresh
 * MainActivity for every row.
 */
package com.welsaro.bfq.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.databinding.FragmentMineBinding;
import com.welsaro.bfq.ui.MainActivity;
import com.welsaro.bfq.ui.SecretSettingActivity;
import com.welsaro.bfq.ui.vip.VipRenewalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfigStore;
import common.util.CommonUtils;
import standin.server.AppServer;

/** The rows and the header of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private AppServer server;
    /**
     * Set by openMineTab; controller.pause().resume() is how the tests make the fragment refresh
     * its header and cache size.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startServer() {
        server = TestSupport.startServer();
        AppConfigStore.savePassword(MyApplication.getContext(), "1234");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private FragmentMineBinding openMineTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.binding.tabMine.performClick();
        // Running 50 ms lets the fragment fill its views before the binding is read.
        TestSupport.run(50);
        return (FragmentMineBinding) main.mineFragment.binding;
    }

    private String nextStarted(View row) {
        row.performClick();
        // getNextStartedActivity consumes the intent, and this line throws a NullPointerException
        // if the click started nothing.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void visitorHeaderAndVipRowOpensVipPage() {
        FragmentMineBinding mine = openMineTab();
        assertEquals("点击登录", mine.tvNickname.getText().toString());
        assertEquals(View.VISIBLE, mine.layoutVip.getVisibility());
        assertEquals(VipRenewalActivity.class.getName(), nextStarted(mine.layoutVip));
    }

    @Test
    public void vipUserHeaderAndVipRowSaysAlreadyMember() {
        // The user is signed in, made VIP on the server and reloaded before the tab opens, so the
        // fragment reads the VIP state when it is created.
        server.makeVip(TestSupport.signIn("13800000002").getUserId());
        TestSupport.reloadUser();
        FragmentMineBinding mine = openMineTab();
        assertEquals("尊贵会员", mine.tvVipDesc.getText().toString());
        assertEquals(View.GONE, mine.layoutVip.getVisibility());
        // The hidden VIP row still answers a click: for a VIP user it shows a toast and starts
        // nothing, which peekNextStartedActivity checks without consuming anything.
        mine.layoutVip.performClick();
        assertEquals("您已是会员~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void headerPerUserKind() {
        FragmentMineBinding mine = openMineTab();
        // Each pair is a user-info JSON and the nickname the header must show. A phone user with
        // phoneNo shows the number, a phone user without it shows the generic phone label, and a
        // plain user shows nikeName.
        String[][] kinds = {
                {"{visitor:false,testUser:true}", "测试账号"},
                {"{visitor:false,phoneUser:true,phoneNo:'13800000003'}", "13800000003"},
                {"{visitor:false,phoneUser:true}", "手机用户"},
                {"{visitor:false,nikeName:'微信用户'}", "微信用户"},
        };
        for (String[] kind : kinds) {
            MyApplication.setUserInfo(CommonUtils.fromJson(kind[0], UserInfo.class));
            // The user info is swapped without rebuilding the activity, so pause and resume are
            // what make the fragment reread it.
            controller.pause().resume();
            assertEquals(kind[1], mine.tvNickname.getText().toString());
        }
    }

    @Test
    public void signedInUserAccountRowOpensSettings() {
        TestSupport.signIn("13800000004");
        // Signing in before openMineTab means the fragment is created with a signed-in user when
        // the account row is tapped.
        assertEquals(SettingActivity.class.getName(), nextStarted(openMineTab().layoutAccount));
    }

    @Test
    public void rowsOpenTheirScreens() {
        // Each row gets its own MainActivity, because a second tap on the same fragment within 1.5
        // s would be dropped.
        assertEquals(SecretSettingActivity.class.getName(), nextStarted(openMineTab().layoutSecret));
        assertEquals(SuggestionActivity.class.getName(), nextStarted(openMineTab().layoutSuggestion));
        assertEquals(ContactUsActivity.class.getName(), nextStarted(openMineTab().layoutContactUs));
        assertEquals(AboutUsActivity.class.getName(), nextStarted(openMineTab().layoutAboutUs));
    }

    @Test
    public void secondTapWithinOneAndAHalfSecondsIsDropped() {
        FragmentMineBinding mine = openMineTab();
        // The version row counts as the first tap, so the secret row clicked right after it starts
        // nothing.
        mine.layoutVersion.performClick();
        mine.layoutSecret.performClick();
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void versionRowSaysLatest() {
        openMineTab().layoutVersion.performClick();
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCacheShowsZeroUntilHalfAnHourPassed() {
        FragmentMineBinding mine = openMineTab();
        mine.layoutClearCache.performClick();
        // The expected text is built with Formatter.formatFileSize, so it matches the locale's
        // format for zero bytes.
        String zero = Formatter.formatFileSize(main, 0);
        assertEquals(zero, mine.tvCacheSize.getText().toString());
        // After a resume the size still reads zero, because the clear time stored below is less
        // than half an hour old.
        controller.pause().resume();
        assertEquals(zero, mine.tvCacheSize.getText().toString());
        // Clearing writes its time under bfq_cacheTime in the JUZHEN_Account_DATA preferences; a
        // positive value proves the time was stored.
        assertTrue(main.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getLong("bfq_cacheTime", 0) > 0);
    }
}

/*
 * Drives the main screen under Robolectric. Each test builds MainActivity through start(), which
 * also drains the main looper, so posted fragment transactions and dialog shows have run before
 * any assertion. Tests read the activity's homeFragment, mineFragment and binding fields directly,
 * switch tabs by clicking the tab views and idling again, and find the first-use password guide
 * dialog by its fragment tag. Shared app state (stored password, user info, ad SDK start) is set
 * before start() when a test needs it, because the activity reads it during setup.
 */
package com.welsaro.bfq.ui;

import static com.welsaro.bfq.ui.SplashActivityTest.click;
import static com.welsaro.bfq.ui.SplashActivityTest.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.databinding.FragmentHomeBinding;
import com.welsaro.bfq.databinding.FragmentMineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import app.util.AppConfigStore;
import common.util.CommonUtils;

/** The main screen (J7) and its feed ads (J8). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume. The extra idle flushes work the activity posted to
     * the main looper, such as showing the guide dialog, which would otherwise not yet be in the
     * fragment manager.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsOnTheHomeTab() {
        MainActivity activity = start();
        assertTrue(activity.homeFragment.isVisible());
        assertFalse(activity.mineFragment.isVisible());
        assertTrue(activity.binding.tabHome.isSelected());
    }

    @Test
    public void tabsSwitchAndTheMineTabRefreshesWhenShown() {
        MainActivity activity = start();
        // Set before the tab click because the mine tab reads the user when it is shown. The
        // expected nickname is the phone number from this JSON.
        MyApplication.setUserInfo(CommonUtils.fromJson("{\"visitor\":false,\"phoneUser\":true,\"phoneNo\":\"13800000000\"}", UserInfo.class));
        activity.binding.tabMine.performClick();
        // Idle after each click so the fragment show and hide transaction commits before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mineFragment.isVisible());
        assertFalse(activity.homeFragment.isVisible());
        assertTrue(activity.binding.tabMine.isSelected());
        assertEquals("13800000000", ((FragmentMineBinding) activity.mineFragment.binding).tvNickname.getText().toString());

        activity.binding.tabHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.homeFragment.isVisible());
        assertFalse(activity.mineFragment.isVisible());
        assertFalse(activity.binding.tabMine.isSelected());
    }

    @Test
    public void passwordGuideShowsWithoutPasswordAndOpensTheGuide() {
        MainActivity activity = start();
        DialogFragment guide = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GuideSettingDialog");
        // click walks the dialog's view tree for a TextView with exactly this text and clicks the
        // first one it finds.
        click(guide.requireDialog().getWindow().getDecorView(), "去设置");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingPasswordGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the guide page also dismisses the dialog, so its tag no longer resolves.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GuideSettingDialog"));
    }

    @Test
    public void noPasswordGuideOnceAPasswordIsStored() {
        // Stored before start() because the password check happens while the activity is set up.
        AppConfigStore.savePassword(context(), "1234");
        MainActivity activity = start();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GuideSettingDialog"));
    }

    @Test
    public void feedAdsFillTheHomeAndMineContainersOnceTheAdSdkIsStarted() {
        // Starting the ad SDK first is what lets each fragment's container end up holding exactly
        // one feed ad view.
        CommonUtils.initAdSdk(context());
        MainActivity activity = start();
        assertEquals(1, ((FragmentHomeBinding) activity.homeFragment.binding).adContainer.getChildCount());
        assertEquals(1, ((FragmentMineBinding) activity.mineFragment.binding).adContainer.getChildCount());
    }
}

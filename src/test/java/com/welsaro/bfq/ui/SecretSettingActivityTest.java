/*
 * Checks the privacy settings flow in two halves. First, the mine tab's secret row must launch
 * SecretSettingActivity. Second, that activity's rows must launch their own pages, and the back
 * buttons must finish. Launches are read from the shadow activity's queue of started intents, one
 * getNextStartedActivity call per click, so each click is asserted before the next one is made.
 */
package com.welsaro.bfq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welsaro.bfq.R;
import com.welsaro.bfq.databinding.FragmentMineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy settings reached from the mine tab (J10). */
@RunWith(RobolectricTestRunner.class)
public class SecretSettingActivityTest {

    @Test
    public void mineTabOpensThePrivacySettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab must be shown and idled so its fragment binding exists before its row is
        // clicked.
        main.binding.tabMine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentMineBinding) main.mineFragment.binding).layoutSecret.performClick();
        assertEquals(SecretSettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirPagesAndBackFinishes() {
        Activity secret = Robolectric.buildActivity(SecretSettingActivity.class).setup().get();
        secret.findViewById(R.id.rl_permission).performClick();
        assertEquals(PermissionSettingActivity.class.getName(),
                shadowOf(secret).getNextStartedActivity().getComponent().getClassName());
        secret.findViewById(R.id.rl_info_list).performClick();
        // Both list rows open the same WebViewActivity and differ only in the int extra "type",
        // here 4 and 5.
        assertWebPage(shadowOf(secret).getNextStartedActivity(), 4);
        secret.findViewById(R.id.rl_sdk_list).performClick();
        assertWebPage(shadowOf(secret).getNextStartedActivity(), 5);
        secret.findViewById(R.id.iv_back).performClick();
        assertTrue(secret.isFinishing());
    }

    @Test
    public void permissionSettingsClose() {
        Activity permission = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();
        permission.findViewById(R.id.iv_back).performClick();
        assertTrue(permission.isFinishing());
    }

    /**
     * Using -1 as the default makes a missing extra fail the comparison instead of matching an
     * expected type.
     */
    private static void assertWebPage(Intent intent, int type) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
    }
}

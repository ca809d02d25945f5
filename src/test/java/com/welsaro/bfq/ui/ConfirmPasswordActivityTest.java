/*
 * Robolectric tests of ConfirmPasswordActivity against a stored password of 1234. A wrong entry
 * shows a toast, clears the first digit field and stays open. The right one finishes the screen.
 * It also starts MainActivity only when the isOpenSecret extra is true.
 */
package com.welsaro.bfq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfigStore;

/** The lock screen, at start and after a password is set. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPasswordActivityTest {

    @Test
    public void rightPasswordOpensTheMainScreenAndAWrongOneStays() {
        AppConfigStore.savePassword(RuntimeEnvironment.getApplication(), "1234");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ConfirmPasswordActivity.class)
                .putExtra("isOpenSecret", true);
        ConfirmPasswordActivity activity = Robolectric.buildActivity(ConfirmPasswordActivity.class, start).setup().get();

        // 1111 against the stored 1234 gives the toast, an empty first digit field, no started
        // screen and a screen that stays open.
        SettingPasswordActivityTest.type(activity.binding.passwordInput, "1111");
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.binding.tvPassword1.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        SettingPasswordActivityTest.type(activity.binding.passwordInput, "1234");
        // With isOpenSecret true, the right password starts MainActivity and finishes the lock
        // screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openedWithoutTheExtraTheRightPasswordJustCloses() {
        AppConfigStore.savePassword(RuntimeEnvironment.getApplication(), "1234");
        ConfirmPasswordActivity activity = Robolectric.buildActivity(ConfirmPasswordActivity.class).setup().get();

        // Without the extra, the right password finishes the screen and starts nothing.
        SettingPasswordActivityTest.type(activity.binding.passwordInput, "1234");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Follows the guide from MainActivity's GuideSettingDialog into SettingPasswordGuideActivity. The
 * guide is built from the very intent the main screen started, so it receives the same extras.
 * Typing four digits saves the password at once, hides the entry panel and shows an icon picker,
 * and the next button then finishes the guide.
 */
package com.welsaro.bfq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welsaro.bfq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppConfigStore;

/** The first-use password guide, offered on the main screen while no password is set. */
@RunWith(RobolectricTestRunner.class)
public class SettingPasswordGuideActivityTest {

    @Test
    public void guideSavesTheFourDigitsAndOffersTheIcons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment offer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("GuideSettingDialog");
        // Clicking the dialog's go action queues the started intent that is read just below.
        offer.getView().findViewById(R.id.guide_setting_go_action).performClick();
        SettingPasswordGuideActivity guide = Robolectric.buildActivity(SettingPasswordGuideActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        SettingPasswordActivityTest.type(guide.binding.passwordInput, "5678");

        assertEquals("5678", AppConfigStore.getPassword(guide));
        assertEquals("您设置的密码是:5678,请一定要牢记哦!", guide.binding.tvPasswordTip.getText().toString());
        // After the fourth digit the password panel is replaced by the replace-icon panel, whose
        // list offers nine icons.
        assertEquals(View.GONE, guide.binding.llPassword.getVisibility());
        assertEquals(View.VISIBLE, guide.binding.llReplace.getVisibility());
        assertEquals(9, guide.binding.rvIcons.getAdapter().getItemCount());
        guide.binding.btnNext.performClick();
        assertTrue(guide.isFinishing());
    }
}

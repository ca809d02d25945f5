/*
 * Robolectric test that builds ContactUsActivity and checks that tvQqGroup shows the qq_num
 * resource after its prefix. It also checks that tapping the text copies exactly that number,
 * without the prefix, to the clipboard and shows a toast.
 */
package com.welsaro.bfq.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.welsaro.bfq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contact us: the QQ group goes to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void tapCopiesTheQqGroup() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The number comes from the string resource and not from a literal, so the test follows
        // whatever qq_num holds.
        String qq = activity.getString(R.string.qq_num);
        assertEquals("QQ群：" + qq, activity.binding.tvQqGroup.getText().toString());
        activity.binding.tvQqGroup.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(qq, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将QQ群号复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }
}

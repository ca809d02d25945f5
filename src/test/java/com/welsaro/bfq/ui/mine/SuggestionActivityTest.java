/*
 * Robolectric tests of SuggestionActivity. btnSubmit checks the content field first and the
 * contact field second, showing a toast for the first one that is empty. Only when both are filled
 * does it thank the user and finish. The feedback type options act as a single choice that can
 * also be cleared.
 */
package com.welsaro.bfq.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: the type choice and the submit checks. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

    @Test
    public void submitNeedsContentAndContact() {
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // With both fields empty the content toast appears, which shows that content is checked
        // before contact.
        activity.binding.btnSubmit.performClick();
        assertEquals("请输入意见建议内容", ShadowToast.getTextOfLatestToast());
        activity.binding.etContent.setText("导入视频太慢");
        activity.binding.btnSubmit.performClick();
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Only once the contact is filled does the same click show the thank-you toast and finish
        // the activity.
        activity.binding.etContact.setText("13500000001");
        activity.binding.btnSubmit.performClick();
        assertEquals("非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneTypeIsSelectedAtATime() {
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // Picking another option deselects the one picked before.
        activity.binding.tvOptionFunction.performClick();
        activity.binding.tvOptionOther.performClick();
        assertFalse(activity.binding.tvOptionFunction.isSelected());
        assertTrue(activity.binding.tvOptionOther.isSelected());
        // Tapping the selected option again deselects it, leaving no type chosen.
        activity.binding.tvOptionOther.performClick();
        assertFalse(activity.binding.tvOptionOther.isSelected());
    }
}

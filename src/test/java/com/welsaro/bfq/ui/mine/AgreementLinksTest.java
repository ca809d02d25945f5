/*
 * Robolectric test that taps every agreement link on the mine tab and on four login screens,
 * checking that each starts WebViewActivity with the right type extra. assertLink derives the
 * expected type from the link's own label. A link whose text and target disagree therefore fails,
 * with the screen class and the label in the message.
 */
package com.welsaro.bfq.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.databinding.FragmentMineBinding;
import com.welsaro.bfq.ui.MainActivity;
import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.login.LoginPhoneActivity;
import com.welsaro.bfq.ui.login.LoginWxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppConfigStore;

/** Every agreement link opens WebViewActivity with the type its label names (0 用户协议, 1 隐私政策). */
@RunWith(RobolectricTestRunner.class)
public class AgreementLinksTest {

    private static void assertLink(Activity screen, TextView link) {
        link.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // A label containing 用户协议 expects 0 and any other label expects 1, so a 隐私政策 link must
        // carry 1; the -1 default only shows up when no type was put.
        int expected = link.getText().toString().contains("用户协议") ? 0 : 1;
        assertEquals(screen.getClass().getSimpleName() + " " + link.getText(), expected, next.getIntExtra("type", -1));
    }

    @Test
    public void linksOpenTheNamedPage() throws InterruptedException {
        // The password is stored before MainActivity is built, as MineFragmentTest also does, so
        // the activity starts with it already set.
        AppConfigStore.savePassword(MyApplication.getContext(), "1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabMine.performClick();
        // The binding is read after the tab click, so it belongs to the mine fragment that is
        // being shown.
        FragmentMineBinding mine = (FragmentMineBinding) main.mineFragment.binding;
        assertLink(main, (TextView) mine.layoutPrivacy);
        // The sleep is in real time and must exceed the 1.5 s window; without it the second click
        // starts nothing and assertLink gets a null intent.
        Thread.sleep(1600); // the mine tab takes one tap in 1.5 s
        assertLink(main, (TextView) mine.layoutUserAgreement);

        // Each login screen is built fresh and both of its links are checked; the order of the two
        // links differs between screens, which the label-driven expectation handles.
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        assertLink(phone, (TextView) phone.binding.agreementLink);
        assertLink(phone, (TextView) phone.binding.userAgreementLink);

        LoginAccountActivity account = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        assertLink(account, (TextView) account.binding.tvUserAgreement);
        assertLink(account, (TextView) account.binding.tvPrivacyPolicy);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertLink(login, (TextView) login.binding.tvUserAgreement);
        assertLink(login, (TextView) login.binding.tvPrivacyPolicy);

        LoginWxActivity wx = Robolectric.buildActivity(LoginWxActivity.class).setup().get();
        assertLink(wx, (TextView) wx.binding.tvAgreement);
        assertLink(wx, (TextView) wx.binding.tvWebLink);
    }
}

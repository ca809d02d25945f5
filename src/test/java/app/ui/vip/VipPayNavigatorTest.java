/*
 * Robolectric tests of which screen VipPayNavigator.launchForResult starts from a bare host
 * activity. The choice depends on the stored server config's signMemStatus, the current user's
 * renewal flag, whether Alipay is installed, and the type argument. launch() calls the navigator
 * and reads back the intent and request code the host's shadow recorded. signMemStatus() writes a
 * config holding only that status.
 */
package app.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.VipTestUsers;
import com.welsaro.bfq.bean.MyAppServerConfigInfo;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.VipActivity;
import com.welsaro.bfq.ui.vip.VipPayActivity;
import com.welsaro.bfq.ui.vip.VipRenewalActivity;
import com.welsaro.bfq.ui.vip.VipSignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.util.AppConfigStore;
import common.util.CommonUtils;

/** Which VIP screen the gates open, with which extras and request code. */
@RunWith(RobolectricTestRunner.class)
public class VipPayNavigatorTest {
    private Activity host;

    @Before
    public void setUp() {
        // A plain Activity is enough as host, because its shadow records every
        // startActivityForResult.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The second navigator argument is always null in these tests, and null stands for "not given"
     * in the other three.
     */
    private IntentForResult launch(Boolean isGuide, Integer requestCode, Integer type) {
        new VipPayNavigator(host).launchForResult(isGuide, null, requestCode, type);
        return shadowOf(host).getNextStartedActivityForResult();
    }

    /**
     * A new MyAppServerConfigInfo with only this field set replaces the whole stored config.
     */
    private static void signMemStatus(String status) {
        MyAppServerConfigInfo config = new MyAppServerConfigInfo();
        config.setSignMemStatus(status);
        AppConfigStore.saveServerConfig(MyApplication.getContext(), config);
    }

    @Test
    public void signMemberStatusOneOpensTheVipPageWithTheGuideExtra() {
        signMemStatus("1");
        IntentForResult started = launch(true, null, null);
        assertEquals(VipActivity.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getBooleanExtra("isGuide", false));
        // No request code was given (null), and the started request comes out with code 0.
        assertEquals(0, started.requestCode);
    }

    @Test
    public void otherwiseTheRenewalPageOpensWithoutExtras() {
        signMemStatus("0");
        IntentForResult started = launch(null, null, null);
        assertEquals(VipRenewalActivity.class.getName(), started.intent.getComponent().getClassName());
        assertFalse(started.intent.hasExtra("isGuide"));
    }

    @Test
    public void aRenewalVipWithAlipayIsSentToSign() {
        // The same renewal VIP gets the renewal page until Alipay is installed, and the sign page
        // after it. A user without the renewal flag gets the renewal page even with Alipay
        // installed.
        MyApplication.setUserInfo(CommonUtils.fromJson("{\"visitor\":false,\"renewalVip\":true}", UserInfo.class));
        assertEquals(VipRenewalActivity.class.getName(), launch(null, null, null).intent.getComponent().getClassName());
        VipTestUsers.installAlipay();
        assertEquals(VipSignActivity.class.getName(), launch(null, null, null).intent.getComponent().getClassName());
        MyApplication.setUserInfo(CommonUtils.fromJson("{\"visitor\":false,\"renewalVip\":false}", UserInfo.class));
        assertEquals(VipRenewalActivity.class.getName(), launch(null, null, null).intent.getComponent().getClassName());
    }

    @Test
    public void typeFourOpensTheDirectPayPageWithTheGivenRequestCode() {
        IntentForResult started = launch(null, 15, 4);
        assertEquals(VipPayActivity.class.getName(), started.intent.getComponent().getClassName());
        // Type 4 with request code 15 starts VipPayActivity, and the 15 is passed through
        // unchanged.
        assertEquals(15, started.requestCode);
    }
}

package com.welsaro.bfq.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.VipTestUsers;
import com.welsaro.bfq.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/** The signing page: opens the server's sign URL, and takes the svkj: link back. */
@RunWith(RobolectricTestRunner.class)
public class VipSignActivityTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        VipTestUsers.closeAll();
        server.stop();
    }

    @Test
    public void theSignUrlOpensAndItsReturnRefetchesTheUser() {
        String userId = TestSupport.loginWxUser("sign-url");
        VipSignActivity page = VipTestUsers.open(VipSignActivity.class, new Intent());
        // The sign URL comes from the server, so the test waits until the page has started an
        // activity for result.
        TestSupport.runUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        IntentForResult sign = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, sign.intent.getAction());
        // The URL carries the user id and the app's package name as query parameters.
        assertEquals("https://pay.example.invalid/sign?userId=" + userId + "&packageName=com.welsaro.bfq",
                sign.intent.getDataString());
        assertEquals(10001, sign.requestCode);
        // The user becomes VIP on the server only now, so the VIP check below proves the page
        // refetched the user after the return.
        server.makeVip(userId);
        // Even a cancelled result makes the page refetch the user and close with 201.
        shadowOf(page).receiveResult(sign.intent, Activity.RESULT_CANCELED, null);
        TestSupport.runUntil(page::isFinishing);
        assertTrue(MyApplication.getUserInfo().isRealVip());
        assertEquals(201, shadowOf(page).getResultCode());
    }

    @Test
    public void aSignUrlThatNoAppOpensIsReportedAndClosesThePage() {
        TestSupport.loginWxUser("sign-no-app");
        // checkActivities(true) makes Robolectric fail to start an intent that no activity
        // handles, so the sign URL cannot open and the page shows a toast and finishes with 201.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        VipSignActivity page = VipTestUsers.open(VipSignActivity.class, new Intent());
        TestSupport.runUntil(page::isFinishing);
        assertEquals("无法打开签约页面", ShadowToast.getTextOfLatestToast());
        assertEquals(201, shadowOf(page).getResultCode());
    }

    @Test
    public void theSvkjLinkBackSaysSignedAndLoadsTheUser() {
        server.makeVip(TestSupport.loginWxUser("sign-back"));
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("svkj://sign")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(VipSignActivity.class.getName(),
                MyApplication.getContext().getPackageManager().resolveActivity(back, 0).activityInfo.name);
        VipSignActivity page = VipTestUsers.open(VipSignActivity.class, back);
        // The signed toast is present right after opening, before the user refetch finishes the
        // page.
        assertEquals("签约成功！", ShadowToast.getTextOfLatestToast());
        TestSupport.runUntil(page::isFinishing);
        assertTrue(MyApplication.getUserInfo().isRealVip());
        assertEquals(201, shadowOf(page).getResultCode());
    }

    @Test
    public void aRefusedSignOrderIsReportedAndTheGuideGoesOnToMain() {
        // This test logs no user in, and the sign order is refused; with isGuide true the page
        // still goes on to MainActivity.
        VipSignActivity page = VipTestUsers.open(VipSignActivity.class, new Intent().putExtra("isGuide", true));
        TestSupport.runUntil(page::isFinishing);
        assertEquals("创建订单失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}

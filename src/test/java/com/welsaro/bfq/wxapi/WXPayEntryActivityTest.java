/*
 * Checks how a WeChat pay result delivered to WXPayEntryActivity reaches a VipActivity that is
 * already open. Each test starts its own AppServer in setUp, and tearDown calls
 * VipTestUsers.closeAll before it stops that server. A test opens the VIP page in guide mode, then
 * starts the entry activity with a PayResp intent. It checks that the entry finishes at once,
 * which toast appears, and whether the page then finishes.
 */
package com.welsaro.bfq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.VipTestUsers;
import com.welsaro.bfq.ui.MainActivity;
import com.welsaro.bfq.ui.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/** The WeChat pay result, as WeChat delivers it to WXPayEntryActivity, reaching the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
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

    /** The intent WeChat sends after a payment. */
    private static Intent wechatPayResult(int errCode) {
        PayResp resp = new PayResp();
        // 0 is ERR_OK in the WeChat SDK, a paid result; the cancel test passes ERR_USER_CANCEL
        // instead.
        resp.errCode = errCode;
        return TestSupport.fromWechat(resp);
    }

    private VipActivity openVipPage() {
        // isGuide true opens the page in guide mode, which is why the paid test expects the page
        // to start MainActivity and not only close.
        VipActivity page = VipTestUsers.open(VipActivity.class, new Intent().putExtra("isGuide", true));
        // Gives the page's own start-up work time to finish before any pay result is sent.
        TestSupport.run(200);
        return page;
    }

    @Test
    public void aPaidResultRefetchesTheUserAndTheGuideGoesOnToMain() {
        // The server marks this WeChat user as VIP in advance, so the refetch after payment finds
        // isRealVip true.
        server.makeVip(TestSupport.loginWxUser("wx-paid"));
        VipActivity page = openVipPage();
        WXPayEntryActivity entry = VipTestUsers.open(WXPayEntryActivity.class, wechatPayResult(0));
        assertTrue(entry.isFinishing());
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        // The page finishes only after the user is refetched, so the test waits rather than
        // checking at once.
        TestSupport.runUntil(page::isFinishing);
        assertTrue(MyApplication.getUserInfo().isRealVip());
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledResultIsAFailureAndThePageStays() {
        VipActivity page = openVipPage();
        WXPayEntryActivity entry = VipTestUsers.open(WXPayEntryActivity.class, wechatPayResult(PayResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(entry.isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Waits as long as the page was given to start, to show that nothing closes it later.
        TestSupport.run(200);
        assertFalse(page.isFinishing());
    }
}

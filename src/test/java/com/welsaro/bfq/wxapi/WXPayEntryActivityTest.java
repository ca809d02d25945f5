package com.welsaro.bfq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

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
    private static final String WECHAT = "com.tencent.mm";
    private static final int SDK_VERSION = 638063104;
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

    /** The intent WeChat sends after a payment, with its token and checksum (the SDK's own). */
    private static Intent wechatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://pay";
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", SDK_VERSION)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, SDK_VERSION, WECHAT));
    }

    private VipActivity openVipPage() {
        VipActivity page = VipTestUsers.open(VipActivity.class, new Intent().putExtra("isGuide", true));
        TestSupport.run(200);
        return page;
    }

    @Test
    public void aPaidResultRefetchesTheUserAndTheGuideGoesOnToMain() {
        server.makeVip(TestSupport.loginWxUser("wx-paid"));
        VipActivity page = openVipPage();
        WXPayEntryActivity entry = VipTestUsers.open(WXPayEntryActivity.class, wechatPayResult(0));
        assertTrue(entry.isFinishing());
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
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
        TestSupport.run(200);
        assertFalse(page.isFinishing());
    }
}

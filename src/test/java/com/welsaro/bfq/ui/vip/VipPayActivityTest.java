/*
 * Robolectric tests of VipPayActivity, which starts an order on its own as soon as it opens. Each
 * test picks a user kind and which pay app is installed, and opens the page through VipTestUsers
 * with an isGuide extra. It then waits on a toast, on finishing, or on a started activity.
 * tearDown puts PayTask's test status back to 6001, closes what VipTestUsers opened and stops the
 * server, so a status set by one test never reaches the next.
 */
package com.welsaro.bfq.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.VipTestUsers;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.MainActivity;
import com.welsaro.bfq.ui.login.LoginPhoneActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.vip.VipPayListCallback;
import common.util.CommonUtils;
import standin.server.AppServer;

/** The direct-pay page: it orders on its own with Alipay, else WeChat, else tells the user. */
@RunWith(RobolectricTestRunner.class)
public class VipPayActivityTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Every test starts from this status unless it sets its own, as the paid tests do with
        // 9000.
        PayTask.setTestResultStatus("6001");
        VipTestUsers.closeAll();
        server.stop();
    }

    /**
     * isGuide decides where the page goes after a payment succeeds: with true, the paid test
     * expects MainActivity to be started next.
     */
    private static VipPayActivity open(boolean isGuide) {
        return VipTestUsers.open(VipPayActivity.class, new Intent().putExtra("isGuide", isGuide));
    }

    private static void waitForToast(String text) {
        TestSupport.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutAlipayOrWechatItSaysAlipayIsNotInstalled() {
        // A WeChat-logged-in user with neither pay app installed gets the Alipay-missing toast,
        // and the page stays open.
        TestSupport.loginWxUser("pay-none");
        VipPayActivity page = open(false);
        waitForToast("未安装支付宝");
        assertFalse(page.isFinishing());
    }

    @Test
    public void aListWithNoPackageForTheUserIsReported() {
        TestSupport.loginWxUser("pay-no-package");
        VipPayActivity page = open(false);
        waitForToast("未安装支付宝");
        // After installing Alipay, the test calls VipPayListCallback directly with an empty JSON
        // array; an empty package list gives its own toast and leaves the page open.
        VipTestUsers.installAlipay();
        new VipPayListCallback(page).onSuccess(new JSONArray());
        assertEquals("暂无可开通的套餐", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void anUnpaidAlipayOrderFailsAndClosesWith201() {
        TestSupport.loginWxUser("pay-unpaid");
        VipTestUsers.installAlipay();
        VipPayActivity page = open(false);
        waitForToast("支付失败");
        assertTrue(page.isFinishing());
        // An unpaid order ends the page with result code 201.
        assertEquals(201, shadowOf(page).getResultCode());
    }

    @Test
    public void aPaidAlipayOrderRefetchesTheUserAndTheGuideGoesOnToMain() {
        PayTask.setTestResultStatus("9000");
        // The user is made VIP on the server before paying, so the refetch after payment is what
        // turns the local user into a real VIP.
        server.makeVip(TestSupport.loginWxUser("pay-paid"));
        VipTestUsers.installAlipay();
        VipPayActivity page = open(true);
        TestSupport.runUntil(page::isFinishing);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getUserInfo().isRealVip());
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVisitorWhoPaidIsSentToPhoneLoginAndTheLoginClosesThePage() {
        PayTask.setTestResultStatus("9000");
        // A visitor who pays is sent to LoginPhoneActivity for a result with request code 200,
        // instead of the page finishing.
        TestSupport.loginVisitor();
        VipTestUsers.installAlipay();
        VipPayActivity page = open(false);
        TestSupport.runUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginPhoneActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(200, login.requestCode);
        assertFalse(page.isFinishing());
        // Delivering a result for that request, here code 200 with no data, is what finishes the
        // page.
        shadowOf(page).receiveResult(login.intent, 200, null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void withWechatOnlyThePayReqIsSent() {
        // recordWxApi(true) collects the requests sent to the WeChat API, so with only WeChat
        // available exactly one PayReq is expected, with a prepayId starting with wxORD.
        List<BaseReq> sent = VipTestUsers.recordWxApi(true);
        TestSupport.loginWxUser("pay-wechat");
        open(false);
        TestSupport.runUntil(() -> sent.size() == 1);
        assertTrue(((PayReq) sent.get(0)).prepayId.startsWith("wxORD"));
    }

    @Test
    public void anOrderTheServerRefusesIsReported() {
        // A non-visitor user built straight from JSON carries no other fields, and the server
        // refuses that user's order, leaving the page open.
        MyApplication.setUserInfo(CommonUtils.fromJson("{\"visitor\":false}", UserInfo.class));
        VipTestUsers.installAlipay();
        VipPayActivity page = open(false);
        waitForToast("创建订单失败！");
        assertFalse(page.isFinishing());
    }
}

/*
 * Tests VipActivity against a local AppServer started before each test and stopped after it.
 * openLoaded opens the page through VipTestUsers and runs the clock until three package rows are
 * bound. Tests then click through the binding, read rows through their view holders, and wait on
 * toasts or finishing, because ordering and paying answer asynchronously. Users come from
 * TestSupport.loginWxUser, server.makeVip or MyApplication.setUserInfo; with none, the page treats
 * the user as a visitor. Payment results are steered through PayTask's test status and a recorded
 * WeChat API list, and tearDown resets both so one test's setting does not carry into the next.
 */
package com.welsaro.bfq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.VipTestUsers;
import com.welsaro.bfq.adapter.VipPackageAdapter;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.bean.VipPackageInfo;
import com.welsaro.bfq.ui.login.LoginWxActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import common.util.CommonUtils;
import standin.server.AppServer;

/** The VIP page: package list, choosing a package and pay method, ordering and paying, its exits. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Restores the status under which the unpaid test's Alipay payment fails; only the paid
        // test sets 9000.
        PayTask.setTestResultStatus("6001");
        VipTestUsers.closeAll();
        server.stop();
    }

    /** Opens the VIP page and waits until its three packages are shown. */
    private VipActivity openLoaded(boolean isGuide) {
        VipActivity activity = VipTestUsers.open(VipActivity.class,
                new Intent().putExtra("isGuide", isGuide));
        // Three bound rows is the sign that the package request has returned and the adapter has
        // bound its items.
        TestSupport.runUntil(() -> activity.binding.packageList.getChildCount() == 3);
        return activity;
    }

    private static VipPackageAdapter.CustomViewHolder row(VipActivity activity, int position) {
        // Returns null for a position that is not laid out; the tests only ask for rows that are.
        return (VipPackageAdapter.CustomViewHolder) activity.binding.packageList.findViewHolderForAdapterPosition(position);
    }

    private static void waitForToast(String text) {
        // Needed because the toasts from order and pay results arrive after background work.
        TestSupport.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void packagesLoadWithTheType4PackagePreselected() {
        VipActivity activity = openLoaded(false);
        VipPackageAdapter.CustomViewHolder first = row(activity, 0);
        assertEquals("永久会员", first.getBinding().tvName.getText().toString());
        assertEquals("￥68", first.getBinding().tvPrice.getText().toString());
        assertEquals("原价：￥198", first.getBinding().tvOriginal.getText().toString());
        assertEquals("￥立省130.0", first.getBinding().tvSave.getText().toString());
        // The first row is preselected. Price 68 against an original of 198 gives the saving 198 −
        // 68 = 130.0.
        assertTrue(first.getBinding().vItem.isSelected());
        assertFalse(row(activity, 1).getBinding().vItem.isSelected());
    }

    @Test
    public void fractionalPricesShowUnderACommaLocale() {
        Locale locale = Locale.getDefault();
        // Germany's locale uses a comma as decimal separator, so this checks that 18.5 still shows
        // as 18.5 whatever the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            VipActivity activity = openLoaded(false);
            // Replaces row 1 with a fractional package; 58.5 − 18.5 gives the expected saving
            // 40.0.
            activity.getAdapter().getPackages().set(1, CommonUtils.fromJson(
                    "{\"type\":2,\"originalPrice\":58.5,\"todayPrice\":18.5,\"memDesc\":\"连续包月\"}", VipPackageInfo.class));
            // notifyItemChanged rebinds only row 1, and the 50 ms run lets that bind happen.
            activity.getAdapter().notifyItemChanged(1);
            TestSupport.run(50);
            assertEquals("￥18.5", row(activity, 1).getBinding().tvPrice.getText().toString());
            assertEquals("￥立省40.0", row(activity, 1).getBinding().tvSave.getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void choosingAPackageAndAPayMethodSelectsThem() {
        VipActivity activity = openLoaded(false);
        row(activity, 1).itemView.performClick();
        TestSupport.run(100);
        assertTrue(row(activity, 1).getBinding().vItem.isSelected());
        assertFalse(row(activity, 0).getBinding().vItem.isSelected());
        // The adapter's index follows the clicked row.
        assertEquals(1, activity.getAdapter().index);
        // firstPlan is the preselected pay method; planOneButton moves the choice to secondPlan
        // and planZeroButton moves it back.
        assertTrue(activity.binding.firstPlan.isSelected());
        activity.binding.planOneButton.performClick();
        assertTrue(activity.binding.secondPlan.isSelected());
        assertFalse(activity.binding.firstPlan.isSelected());
        activity.binding.planZeroButton.performClick();
        assertTrue(activity.binding.firstPlan.isSelected());
    }

    @Test
    public void aVisitorIsSentToLoginOnceAndNotAgainAfterBackingOut() {
        VipActivity activity = openLoaded(false);
        activity.binding.tvPay.performClick();
        assertEquals("你还暂未登录", ShadowToast.getTextOfLatestToast());
        IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginWxActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login page is started for a result with request code 100.
        assertEquals(100, login.requestCode);
        // Drains the same launch from the plain started-activity queue, so the later null check
        // sees only new launches.
        shadowOf(activity).getNextStartedActivity();
        // A result code of 0 models backing out of login, after which no further page may open.
        shadowOf(activity).receiveResult(login.intent, 0, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void alipayWithoutTheAppThenUnpaidShowsMessagesAndThePageStays() {
        TestSupport.loginWxUser("vip-alipay");
        VipActivity activity = openLoaded(false);
        // secondPlan is the Alipay method, as the Alipay toasts that follow show.
        activity.binding.planOneButton.performClick();
        activity.binding.tvPay.performClick();
        waitForToast("未安装支付宝");
        // With Alipay marked installed, the same click reaches the payment call, which fails under
        // the default test status.
        VipTestUsers.installAlipay();
        activity.binding.tvPay.performClick();
        waitForToast("支付失败");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void alipayPaidRefetchesTheUserAndClosesWith201() {
        // Set before paying so the payment call reports success.
        PayTask.setTestResultStatus("9000");
        server.makeVip(TestSupport.loginWxUser("vip-paid"));
        VipTestUsers.installAlipay();
        VipActivity activity = openLoaded(false);
        activity.binding.planOneButton.performClick();
        activity.binding.tvPay.performClick();
        // Success refetches the user and finishes the page, so getUserInfo then reports a real
        // VIP.
        TestSupport.runUntil(activity::isFinishing);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getUserInfo().isRealVip());
        assertEquals(201, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wechatPaySendsThePayReqOfTheOrder() {
        // Records every request the page sends through the WeChat API, so the test can inspect the
        // PayReq built from the server's order.
        List<BaseReq> sent = VipTestUsers.recordWxApi(false);
        TestSupport.loginWxUser("vip-wechat");
        VipActivity activity = openLoaded(false);
        // The preselected first pay method sends a WeChat PayReq.
        activity.binding.tvPay.performClick();
        TestSupport.runUntil(() -> sent.size() == 1);
        PayReq req = (PayReq) sent.get(0);
        assertEquals("wxstandin0000000", req.appId);
        assertEquals("1900000000", req.partnerId);
        // The prepay id comes from the order the server created.
        assertTrue(req.prepayId.startsWith("wxORD"));
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("app data", req.extData);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOrderTheServerRefusesShowsItsMessage() {
        // A non-visitor user with no login on the server gets past the page's own visitor check,
        // so the order reaches the server, which refuses it; the server's message appears as a
        // toast.
        MyApplication.setUserInfo(CommonUtils.fromJson("{\"visitor\":false}", UserInfo.class));
        VipActivity activity = openLoaded(false);
        activity.binding.tvPay.performClick();
        waitForToast("not logged in");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aVisitorLoggingInAsARealVipIsToldAndThePageCloses() {
        VipActivity activity = openLoaded(false);
        activity.binding.tvPay.performClick();
        IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        server.makeVip(TestSupport.loginWxUser("vip-already"));
        // reloadUser refreshes the app's user from the server, so the login result sees the VIP
        // status.
        TestSupport.reloadUser();
        // Result code 200 models a successful login. A user who is already a real VIP is told so,
        // and the page closes with 201 instead of going on to pay.
        shadowOf(activity).receiveResult(login.intent, 200, null);
        assertEquals("您已是尊贵的Vip用户", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(201, shadowOf(activity).getResultCode());
    }

    @Test
    public void backLeavesWith201AndOnlyTheGuideGoesOnToMain() {
        VipActivity page = openLoaded(false);
        // Every exit shown here leaves with 201; only a page opened with isGuide goes on to
        // MainActivity.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(201, shadowOf(page).getResultCode());
        assertNull(shadowOf(page).getNextStartedActivity());
        VipActivity guide = openLoaded(true);
        guide.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothAgreementLinksOpenTheMembershipAgreement() {
        VipActivity activity = openLoaded(false);
        activity.binding.agreementButton.performClick();
        // Both links open the membership agreement as web page type 3; this first check reads only
        // the type.
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
        activity.binding.webViewButton.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(3, page.getIntExtra("type", -1));
    }
}

/*
 * Robolectric tests of VipRenewalActivity, which loads the package list from a local AppServer
 * when it opens and fills selectedPackage from it. openLoaded opens the page through VipTestUsers
 * and waits until a package is selected, so the price and purchase checks run on a loaded list.
 * tearDown restores PayTask's test status, closes the opened pages and stops the server.
 */
package com.welsaro.bfq.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.TestSupport;
import com.welsaro.bfq.VipTestUsers;
import com.welsaro.bfq.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.AppServer;

/** The renewal page: prices from the package list, purchase routes, the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class VipRenewalActivityTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        PayTask.setTestResultStatus("6001");
        VipTestUsers.closeAll();
        server.stop();
    }

    private static VipRenewalActivity openLoaded() {
        VipRenewalActivity page = VipTestUsers.open(VipRenewalActivity.class, new Intent());
        // selectedPackage stays null until the list arrives, so waiting on it signals that the
        // list has loaded.
        TestSupport.runUntil(() -> page.selectedPackage != null);
        return page;
    }

    @Test
    public void pricesOfTheChosenPackageAreShown() {
        TestSupport.loginWxUser("renew-prices");
        VipRenewalActivity page = openLoaded();
        // The prices come from the package the server lists for this user and are shown with one
        // decimal; the original price follows its prefix.
        assertEquals("68.0", page.binding.tvTodayPrice.getText().toString());
        assertEquals("原价：198.0", page.binding.tvOriginalPrice.getText().toString());
        assertEquals("一次购买\n永久使用", page.binding.tvDescription.getText().toString());
    }

    @Test
    public void withoutAlipayOrWechatPurchaseSaysAlipayIsNotInstalled() {
        TestSupport.loginWxUser("renew-none");
        VipRenewalActivity page = openLoaded();
        // agreementView is hidden without Alipay and visible once Alipay is installed, as the
        // agreement test shows.
        assertEquals(View.GONE, page.binding.agreementView.getVisibility());
        page.binding.purchaseButton.performClick();
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void whenTheListFailsPurchaseAsksToTryAgainLater() {
        server.stop();
        VipRenewalActivity page = VipTestUsers.open(VipRenewalActivity.class, new Intent());
        // With the server stopped, the failed list load shows exactly one toast; the wait ends on
        // that count while selectedPackage stays null.
        TestSupport.runUntil(() -> ShadowToast.shownToastCount() == 1);
        page.binding.purchaseButton.performClick();
        // A purchase with no loaded list asks the user to try again later instead of starting a
        // payment.
        assertEquals("获取会员信息失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidAlipayRenewalRefetchesTheUserAndClosesWith201() {
        PayTask.setTestResultStatus("9000");
        // The user is VIP on the server before purchase, so the refetch after payment makes the
        // local user a real VIP, and the page closes with 201.
        server.makeVip(TestSupport.loginWxUser("renew-paid"));
        VipTestUsers.installAlipay();
        VipRenewalActivity page = openLoaded();
        page.binding.purchaseButton.performClick();
        TestSupport.runUntil(page::isFinishing);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.getUserInfo().isRealVip());
        assertEquals(201, shadowOf(page).getResultCode());
    }

    @Test
    public void theAgreementLinksOpenPages3And6() {
        VipTestUsers.installAlipay();
        VipRenewalActivity page = openLoaded();
        page.binding.webLinkText.performClick();
        Intent agreement = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The web link opens WebViewActivity with type 3 and the agreement view opens type 6,
        // unlike the 0 and 1 used on the mine and login screens.
        assertEquals(3, agreement.getIntExtra("type", -1));
        assertEquals(View.VISIBLE, page.binding.agreementView.getVisibility());
        page.binding.agreementView.performClick();
        assertEquals(6, shadowOf(page).getNextStartedActivity().getIntExtra("type", -1));
    }
}

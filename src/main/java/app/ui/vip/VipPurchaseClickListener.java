/*
 * Click handler for the renewal screen's purchase button that creates an order and passes it to
 * the Alipay or WeChat order callback. A package must be selected first. Alipay is used whenever
 * it is installed and takes the package's type and first-sign-pay value. Otherwise WeChat is used
 * with fixed values.
 */
package app.ui.vip;

import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.vip.VipRenewalActivity;

import common.util.CommonUtils;

public final class VipPurchaseClickListener implements View.OnClickListener {
    public final VipRenewalActivity activity;

    public VipPurchaseClickListener(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VipRenewalActivity act = this.activity;

        if (act.selectedPackage == null) {
            CommonUtils.showToast(act, "获取会员信息失败,请稍后再试");
        } else {
            if (act.isAlipayInstalled()) {
                int vipType = act.selectedPackage.getType();
                String firstSignPay = act.selectedPackage.getFirstSignPay();
                // These are the same leading arguments as on the WeChat path, except the second,
                // which is 3 here and 0 there.
                CommonUtils.createOrder(0, 3, vipType, firstSignPay, new VipRenewalOrderCallback(act));
            } else {
                // wechat
                if (MyApplication.wxApi.isWXAppInstalled()) {
                    // The WeChat path ignores the selected package and always sends type 1 and
                    // first-sign-pay "1".
                    int vipType = 1;
                    String firstSignPay = "1";
                    CommonUtils.createOrder(0, 0, vipType, firstSignPay, new VipRenewalWxCallback(act));
                } else
                    CommonUtils.showToast(act, "未安装支付宝");
            }
        }
    }
}

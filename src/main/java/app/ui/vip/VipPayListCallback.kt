/*
 * Handles the package list for the direct-pay screen. It rebuilds the activity's packageList from
 * a JSONArray, picks selectedPackage to match the user's first-interest flag, and then starts an
 * order straight away. Alipay is tried first when some app resolves its URI, and WeChat is the
 * fallback. VipPayOrderCallback or VipPayWxCallback then handles the order's result. The
 * activity's list and selection are shared state, and this callback overwrites both.
 */
package app.ui.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.net.callback.ResultCallback
import common.util.CommonUtils
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.VipPackageInfo
import com.welsaro.bfq.ui.vip.VipPayActivity
import org.json.JSONArray
import org.json.JSONException

class VipPayListCallback(private val activity: VipPayActivity) : ResultCallback {
    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        Log.d("VipPayActivity", "onError: code:$errNo message:$errMsg")
        CommonUtils.showToast(activity, errMsg)
    }

    @SuppressLint("SetTextI18n")
    override fun onSuccess(result: Any?) {
        val result1 = result as JSONArray?
        if (result1 != null) {
            // The list is cleared only for a non-null result, so a null result leaves the previous
            // list and selection as they were.
            activity.packageList.clear()
            var i = 0
            val length = result1.length()
            while (i < length) {
                try {
                    val jsonObject = result1.getJSONObject(i)
                    val vipInfo = CommonUtils.fromJson(jsonObject.toString(), VipPackageInfo::class.java)
                    activity.packageList.add(vipInfo)
                } catch (jsonException: JSONException) {
                    Log.d("VipPayActivity", "json 解析错误：$result1")
                    jsonException.printStackTrace()
                }
                i++
            }

            // A first-interest of "0" picks the first package whose firstSignPay is "0"; any other
            // value picks the first package whose firstSignPay is anything else. For example,
            // packages with firstSignPay "1" and "0", with first-interest "0", select the second
            // package. With no match, selectedPackage is null, and the Alipay path then shows a
            // no-package toast.
            activity.selectedPackage = if (MyApplication.getUserInfo().getFirstInterest() == "0") {
                activity.packageList.find { it.getFirstSignPay() == "0" }
            } else {
                activity.packageList.find { it.getFirstSignPay() != "0" }
            }
            for (vipInfo in activity.packageList) {
                Log.d("VipPayActivity", "getSignMember : vipInfo:$vipInfo")
            }
            // 是否安装支付宝
            val aliPayIsInstalled: Boolean =
                Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
                    .resolveActivity(activity.packageManager) != null

            if (aliPayIsInstalled) {
                startAlipayCreateOrder(activity.selectedPackage?.type, activity.selectedPackage?.getFirstSignPay(), 3)
            } else {
                // wxApi must be set by this point, because !! throws on null.
                if (MyApplication.wxApi!!.isWXAppInstalled()) {
                    startWxPayCreateOrder()
                } else {
                    CommonUtils.showToast(activity, "未安装支付宝")
                }
            }
        }
    }

    /****
     * 支付宝自动续费下单接口
     */
    private fun startAlipayCreateOrder(vipType: Int?, firstSignPay: String?, payType: Int) {
        // Needs a selected package. With none, no request is made and the user is told.
        if (vipType == null) {
            CommonUtils.showToast(activity, "暂无可开通的套餐")
            return
        }
        CommonUtils.createOrder(
            0,
            payType,
            vipType,
            firstSignPay,
            VipPayOrderCallback(activity),
        )
    }

    private fun startWxPayCreateOrder() {

        CommonUtils.createOrder(0, 0, 1, "1", VipPayWxCallback(activity))
    }
}

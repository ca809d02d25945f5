/*
 * Rebuilds the renewal screen's packageList from a JSONArray and selects the package that matches
 * the user's first-interest flag. It then shows that package's original price, today's price and
 * description. Unlike the direct-pay list, it starts no order.
 */
package app.ui.vip

import android.annotation.SuppressLint
import android.util.Log
import app.net.callback.ResultCallback
import common.util.CommonUtils
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.VipPackageInfo
import com.welsaro.bfq.ui.vip.VipRenewalActivity
import org.json.JSONArray
import org.json.JSONException

class VipRenewalListCallback(private val activity: VipRenewalActivity) : ResultCallback {
    override fun onError(errNo: String?, errMsg: String?, data: String?) {
        Log.d("VipRenewalActivity", "onError: code:$errNo message:$errMsg")
        CommonUtils.showToast(activity, errMsg)
    }

    @SuppressLint("SetTextI18n")
    override fun onSuccess(result: Any?) {
        val result1 = result as JSONArray?
        if (result1 != null) {
            activity.packageList.clear()
            var i = 0
            val length = result1.length()
            while (i < length) {
                try {
                    val jsonObject = result1.getJSONObject(i)
                    val vipInfo = CommonUtils.fromJson(jsonObject.toString(), VipPackageInfo::class.java)
                    activity.packageList.add(vipInfo)
                } catch (jsonException: JSONException) {
                    Log.d("VipRenewalActivity", "json 解析错误：$result1")
                    jsonException.printStackTrace()
                }
                i++
            }

            // This uses the same rule as direct pay: a first-interest of "0" picks the first
            // package with firstSignPay "0", and any other value picks the first package with a
            // different firstSignPay. The selection is null if nothing matches.
            activity.selectedPackage =
                if (MyApplication.getUserInfo().getFirstInterest() == "0") {
                    activity.packageList.find { it.getFirstSignPay() == "0" }
                } else {
                    activity.packageList.find { it.getFirstSignPay() != "0" }
                }

            // With no selected package, the price views show only the label or an empty string.
            activity.binding.tvOriginalPrice.text =
                "原价：${activity.selectedPackage?.getOriginalPrice() ?: ""}"
            activity.binding.tvTodayPrice.text =
                (activity.selectedPackage?.getTodayPrice() ?: "").toString()
            // Underscores become line breaks, so "A_B" shows on two lines. The text is null when
            // no package is selected.
            activity.binding.tvDescription.text =
                activity.selectedPackage?.getCopyDescription()?.replace("_", "\n")
            for (vipInfo in activity.packageList) {
                Log.d("VipRenewalActivity", "getSignMember : vipInfo:$vipInfo")
            }
        }
    }
}

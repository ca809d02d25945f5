/*
 * Fills the VIP package list from a JSON array response. Each element is parsed into a
 * VipPackageInfo and the adapter's list is replaced. The first package with type 4 becomes
 * selected if nothing is selected yet. Errors are only logged.
 */
package app.listener

import android.util.Log
import app.net.callback.ResultCallback
import com.welsaro.bfq.bean.VipPackageInfo
import com.welsaro.bfq.ui.VipActivity
import common.util.CommonUtils
import helper.collection.CollectionUtils
import org.json.JSONArray
import org.json.JSONException

class VipPackageListCallback(private val vipActivity: VipActivity) : ResultCallback {

    override fun onSuccess(resp: Any?) {
        // A null response returns early and leaves the adapter unchanged.
        val dataArray = resp as JSONArray? ?: return
        val infos = mutableListOf<VipPackageInfo>()
        dataArray.let {
            for (index in 0 until it.length()) {
                try {
                    val info = CommonUtils.fromJson(it.getJSONObject(index).toString(), VipPackageInfo::class.java)
                    infos.add(info)
                } catch (e: JSONException) {
                    // Only JSONException is caught, so an element that cannot be read as an object
                    // is skipped and the rest still load.
                    e.printStackTrace()
                }
            }
        }

        //设置套餐,推荐的作为默认选择
        vipActivity.adapter?.let {
            it.packages.clear()
            it.packages.addAll(infos)
            CollectionUtils.isNotNullOrEmpty(it.packages)
            infos.forEachIndexed { index, info ->
                //使用type=4作为推荐商品
                if (info.type == 4 && it.selectedPosition == -1) {
                    it.selectedPosition = index
                }
            }
            it.notifyDataSetChanged()
        }
    }

    override fun onError(code: String?, message: String?, data: String?) {
        Log.d("dev", "onError: ")
    }
}

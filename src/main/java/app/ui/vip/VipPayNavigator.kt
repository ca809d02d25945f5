/*
 * Builds and starts the intent for one of four VIP screens, chosen by a type code. It adds the
 * guide and source extras only when they are given, and it always launches for a result. An
 * unknown type is resolved from server config, from whether Alipay is available, and from the
 * stored user's renewal flag.
 */
package app.ui.vip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.util.AppConfigStore
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.ui.VipActivity
import com.welsaro.bfq.ui.vip.VipPayActivity
import com.welsaro.bfq.ui.vip.VipRenewalActivity
import com.welsaro.bfq.ui.vip.VipSignActivity

class VipPayNavigator(val activity: Activity) {

    /**
     * 获取常规的PayActivity意图
     */
    fun createIntent(type: Int?): Intent {
        val intent: Intent
        when (type) {
            1 -> {
                intent = Intent(activity, VipActivity::class.java)
            }
            0 -> {
                // 续费
                intent = Intent(activity, VipRenewalActivity::class.java)
            }
            3 -> {
                // 去签约
                intent = Intent(activity, VipSignActivity::class.java)
            }
            4 -> {
                // 直接开通
                intent = Intent(activity, VipPayActivity::class.java)
            }
            else -> {
                // Any other type, including null, recurses with 1, 3 or 0, so the recursion ends
                // after one step. For example, sign status 0, Alipay installed and renewal VIP
                // false give 0, which opens the renewal screen.
                intent = createIntent(
                    type = if (AppConfigStore.getServerConfig(activity).getSignMemStatus() == 1) {
                        1
                    } else {
                        val userInfo = MyApplication.getUserInfo()
                        // 支付宝是否安装
                        val aliPayIsInstalled: Boolean =
                            Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
                                .resolveActivity(activity.packageManager) != null

                        // Signing (3) needs both an app that resolves the Alipay URI and a
                        // renewal-VIP user; otherwise the code chooses renewal (0).
                        if (aliPayIsInstalled && userInfo.isRenewalVip) 3 else 0
                    }
                )
            }
        }
        return intent
    }


    /**
     * PayActivity的启动方法
     */
    fun launchForResult(
        isGuide: Boolean? = null,
        sourceFromType: Int? = null,
        requestCode: Int? = null,
        type: Int? = null
    ) {
        // Each extra is added only when it is non-null, and a null requestCode launches with 0.
        createIntent(type).run {
            isGuide?.let {
                putExtra("isGuide", it)
            }
            sourceFromType?.let {
                putExtra("sourceFromType", it)
            }
            when (requestCode) {
                null -> {
                    activity.startActivityForResult(this, 0)
                }
                else -> {
                    activity.startActivityForResult(this, requestCode)
                }
            }
        }
    }


}

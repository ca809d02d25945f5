/*
 * Verify page controller built like the primary one, but it registers its text view under the key
 * switch_sms and uses SmsLoginSwitchListener for clicks. start adds the view to the body of the
 * page through the helper, and release removes the helper's registered custom views. The context
 * field holds the application context, which outlives the activity.
 */
package app.login.flow.verify

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.umeng.umverify.UMAuthRegisterViewConfig
import com.umeng.umverify.UMVerifyHelper

/**
 * One-key login page with a button that switches to SMS-code login.
 */
class SecondaryVerifyController(@JvmField val activity: Activity, @JvmField val verifyHelper: UMVerifyHelper) : VerifyController {
    @JvmField
    val context: Context = activity.applicationContext

    override fun start() {
        val switchView = TextView(activity)
        switchView.text = "短信验证码登录"
        verifyHelper.addAuthRegistViewConfig("switch_sms", UMAuthRegisterViewConfig.Builder()
                .setView(switchView)
                // 0 = the body of the authorization page
                .setRootViewId(0)
                .setCustomInterface(SmsLoginSwitchListener(this))
                .build())
    }

    override fun release() {
        verifyHelper.removeAuthRegisterViewConfig()
    }
}

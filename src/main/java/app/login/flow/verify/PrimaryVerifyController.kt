/*
 * Verify page controller. start registers a custom text view under the key switch_phone, and
 * OtherPhoneLoginClickListener handles its clicks. release removes the custom views registered on
 * the helper. @JvmField exposes activity and verifyHelper as plain fields, which the Java listener
 * reads directly through its reference back to this controller.
 */
package app.login.flow.verify

import android.app.Activity
import android.widget.TextView
import com.umeng.umverify.UMAuthRegisterViewConfig
import com.umeng.umverify.UMVerifyHelper

/**
 * One-key login page (also used for FULL_PORT). Adds a button that switches to phone-number login.
 */
class PrimaryVerifyController(@JvmField val activity: Activity, @JvmField val verifyHelper: UMVerifyHelper) : VerifyController {

    override fun start() {
        val switchView = TextView(activity)
        switchView.text = "其他手机号登录"
        verifyHelper.addAuthRegistViewConfig("switch_phone", UMAuthRegisterViewConfig.Builder()
                .setView(switchView)
                // 0 = the body of the authorization page
                .setRootViewId(0)
                .setCustomInterface(OtherPhoneLoginClickListener(this))
                .build())
    }

    override fun release() {
        verifyHelper.removeAuthRegisterViewConfig()
    }
}

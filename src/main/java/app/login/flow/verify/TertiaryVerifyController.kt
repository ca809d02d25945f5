/*
 * Both start and release only clear the helper's registered custom views, so this page shows none
 * left behind by another controller.
 */
package app.login.flow.verify

import android.app.Activity
import com.umeng.umverify.UMVerifyHelper

/**
 * Plain one-key login page without extra buttons.
 */
class TertiaryVerifyController(val activity: Activity, val verifyHelper: UMVerifyHelper) : VerifyController {

    override fun start() {
        verifyHelper.removeAuthRegisterViewConfig()
    }

    override fun release() {
        verifyHelper.removeAuthRegisterViewConfig()
    }
}

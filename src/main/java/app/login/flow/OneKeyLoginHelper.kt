/*
 * Starts a one-key phone login by showing a non-cancelable loading dialog and publishing it
 * through ProgressDialogHolder so AuthTokenListener can dismiss it. It then builds the SDK helper
 * and a page controller for the requested type and asks for a token. The helper's fields are
 * shared state that AuthTokenListener and AuthUserInfoCallback read back when the SDK or server
 * replies. Any of the three callbacks left null is simply skipped.
 */
package app.login.flow

import android.app.Activity
import android.app.ProgressDialog
import com.welsaro.bfq.MyApplication
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import app.login.flow.verify.LoginType
import app.login.flow.verify.PrimaryVerifyController
import app.login.flow.verify.ProgressDialogHolder
import app.login.flow.verify.SecondaryVerifyController
import app.login.flow.verify.TertiaryVerifyController
import app.login.flow.verify.VerifyController

class OneKeyLoginHelper(val activity: Activity) {

    var authHelper: UMVerifyHelper? = null
    var tokenListener: UMTokenResultListener? = null
    var loginType: LoginType? = null

    var pageController: VerifyController? = null

    /**
     * onFinished runs after the user info is stored; onFallback gets the raw failure string for
     * code 700000, and onError gets any other failure text.
     */
    @JvmField
    var onFinished: (() -> Unit)? = null
    @JvmField
    var onFallback: ((String) -> Unit)? = null
    @JvmField
    var onError: ((String) -> Unit)? = null

    fun start(type: LoginType) {
        val mLoadingProgressDialog = ProgressDialog(activity)
        mLoadingProgressDialog.setCanceledOnTouchOutside(false)
        mLoadingProgressDialog.setCancelable(false)
        mLoadingProgressDialog.setMessage("正在加载中")
        if (!mLoadingProgressDialog.isShowing) {
            mLoadingProgressDialog.show()
        }
        // Each start replaces the holder's reference, so only the newest dialog can be dismissed
        // by the listener.
        ProgressDialogHolder.dialog = mLoadingProgressDialog

        loginType = type
        tokenListener = AuthTokenListener(this)
        // The page controllers built below receive this activity-context instance.
        authHelper = UMVerifyHelper.getInstance(activity, tokenListener)

        // FULL_PORT, the type the callers pass, gets the primary page with its phone-login button.
        pageController = when (type) {
            LoginType.PRIMARY, LoginType.FULL_PORT -> PrimaryVerifyController(activity, authHelper!!)
            LoginType.SECONDARY -> SecondaryVerifyController(activity, authHelper!!)
            LoginType.TERTIARY -> TertiaryVerifyController(activity, authHelper!!)
            else -> null
        }

        // Reassigned to an application-context instance, which getLoginToken and the listener use
        // from here on, while the controllers keep the earlier one.
        authHelper = UMVerifyHelper.getInstance(MyApplication.getContext(), tokenListener)
        // A type with no branch leaves pageController null, so no page starts, but the token is
        // still requested with 5000 passed as the timeout.
        pageController?.start()
        authHelper?.getLoginToken(activity, 5000)
    }
}

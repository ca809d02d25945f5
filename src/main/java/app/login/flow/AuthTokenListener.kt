/*
 * Handles the result of the one-key login token request and always dismisses the shared progress
 * dialog first. On code 600000 it runs TokenLoginRunnable with the token on the UI thread and
 * releases the page controller. A failure closes the auth page and releases the controller. It
 * then passes the raw result string to the helper's onFallback or onError.
 */
package app.login.flow

import android.util.Log
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import app.login.flow.verify.ProgressDialogHolder

class AuthTokenListener(private val helper: OneKeyLoginHelper) : UMTokenResultListener {

    override fun onTokenSuccess(data: String) {
        ProgressDialogHolder.dialog?.dismiss()
        try {
            val umTokenRet = UMTokenRet.fromJson(data)
            // Any code other than the two checked here only dismisses the dialog and leaves the
            // auth page open.
            if ("600001" == umTokenRet.code) {
                Log.i("TAG", "唤起授权页成功：$data")
            }
            if ("600000" == umTokenRet.code) {
                Log.i("TAG", "获取token成功")
                val token = umTokenRet.token
                helper.activity.runOnUiThread(TokenLoginRunnable(token, helper))
                // runOnUiThread runs the runnable at once when already on the main thread and
                // queues it otherwise, so this release can happen before the runnable runs.
                helper.pageController?.release()
            }
        } catch (e: Exception) {
            // Reached when the JSON fails to parse or a success step throws; onError gets the
            // unparsed string.
            e.printStackTrace()
            helper.authHelper?.quitLoginPage()
            helper.pageController?.release()
            helper.onError?.invoke(data)
        }
    }

    override fun onTokenFailed(data: String) {
        Log.e("LoginHelper", "获取token失败：$data")
        ProgressDialogHolder.dialog?.dismiss()
        helper.authHelper?.quitLoginPage()
        try {
            val result = UMTokenRet.fromJson(data)
            if ("700000" == result.code) {
                helper.onFallback?.invoke(data)
            } else {
                helper.onError?.invoke(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            helper.onError?.invoke(data)
        }
        helper.pageController?.release()
    }
}

/*
 * Screen that requests the VIP package list when created and then reacts to the payment outcome.
 * The outcome arrives in one of two ways: a Handler message with what == 1 carrying a result map,
 * or an EB_PayResult event. Both run the same branch. On success it posts EB_UpdateUserInfo, then
 * opens the VIP page for a logged-in user, or runs one-key login for a visitor and falls back to
 * LoginPhoneActivity. Failure, back press and a child result of 200 all end in finishWithResult,
 * which either opens MainActivity or reports 201 to the caller.
 */
package com.welsaro.bfq.ui.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.EB_PayResult
import com.welsaro.bfq.bean.EB_UpdateUserInfo
import com.welsaro.bfq.bean.PayResult
import com.welsaro.bfq.bean.VipPackageInfo
import com.welsaro.bfq.ui.MainActivity
import com.welsaro.bfq.ui.login.LoginPhoneActivity
import app.network.ServerApiFactory
import app.network.ServerCallback
import app.login.flow.OneKeyLoginHelper
import app.login.flow.verify.LoginType
import app.ui.vip.UserInfoSaveCallback
import app.ui.vip.VipPayListCallback
import app.ui.vip.VipPayUserCallback
import common.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipPayActivity : AppCompatActivity() {

    companion object {
        /**
         * Hands a VipPayUserCallback bound to this activity to fetchUserInfo, so that callback
         * decides what happens with the fetched user.
         */
        @JvmStatic
        fun openVipPage(activity: VipPayActivity) {
            val userCallback = VipPayUserCallback(activity)
            CommonUtils.fetchUserInfo(activity, userCallback)
        }
        const val DEFAULT_STATUS = 0
        /**
         * Fetches user info with a UserInfoSaveCallback that holds no activity reference. It is
         * used on the login error and fallback paths before the phone-login screen starts.
         */
        @JvmStatic
        fun refreshVipInfo(activity: VipPayActivity) {
            CommonUtils.fetchUserInfo(activity, UserInfoSaveCallback())
        }
    }

    /**
     * Set from the isGuide extra in onCreate; it decides where finishWithResult sends the user.
     */
    var fromGuide = false

    var selectedPackage: VipPackageInfo? = null

    val packageList: MutableList<VipPackageInfo> = mutableListOf()

    @SuppressLint("HandlerLeak")
    @JvmField
    val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResultData = msg.obj as Map<String?, String?>
                    val payResult = PayResult(payResultData)
                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    val resultInfo: String = payResult.getResult()
                    val resultStatus: String = payResult.getResultStatus()
                    // Only the status string "9000" counts as success. Any other value, including
                    // null, takes the failure branch and closes the screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(EB_UpdateUserInfo(true))
                        CommonUtils.showToast(this@VipPayActivity, "支付成功！")
                        val isLoggedIn = !MyApplication.getUserInfo().isVisitor()
                        if (isLoggedIn) {
                            openVipPage(this@VipPayActivity)
                        } else {
                            // Visitor case: when login finishes, the VIP page opens. On error or
                            // fallback, user info is refreshed and LoginPhoneActivity starts with
                            // request code 200, whose result returns through onActivityResult.
                            val loginHelper = OneKeyLoginHelper(this@VipPayActivity)
                            loginHelper.onFinished = {
                                openVipPage(this@VipPayActivity)
                            }
                            loginHelper.onError = {
                                refreshVipInfo(this@VipPayActivity)
                                val intent = Intent(this@VipPayActivity, LoginPhoneActivity::class.java)
                                startActivityForResult(intent, 200)
                            }
                            loginHelper.onFallback = {
                                refreshVipInfo(this@VipPayActivity)
                                val intent = Intent(this@VipPayActivity, LoginPhoneActivity::class.java)
                                startActivityForResult(intent, 200)
                            }
                            loginHelper.start(LoginType.FULL_PORT)
                        }
                    } else {
                        CommonUtils.showToast(this@VipPayActivity, "支付失败")
                        finishWithResult()
                    }
                }
            }
        }
    }

    /**
     * Coming from the guide, the user is sent on to MainActivity instead of back to the caller;
     * otherwise the caller receives result code 201 with no data.
     */
    fun finishWithResult() {
        if (fromGuide) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val tag = "VipPayActivity"
        Log.d(tag, "onActivityResult: $requestCode == $resultCode ")
        // Only child result code 200 closes this screen. requestCode is logged but not checked, so
        // any child returning 200 triggers it.
        if (resultCode == 200) {
            finishWithResult()
        }
    }

    /**
     * super is not called, so the default finish is replaced by finishWithResult's routing.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with unregister in onDestroy; without this registration, EB_PayResult events
        // would never reach onEventMainThread.
        EventBus.getDefault().register(this)
        fromGuide = intent.getBooleanExtra("isGuide", false)

        val vipPackageListCallback = VipPayListCallback(this)
        // The package list arrives asynchronously in VipPayListCallback, wrapped in
        // ServerCallback; nothing in onCreate waits for it.
        ServerApiFactory.getApi().getVipPackages().enqueue(ServerCallback(vipPackageListCallback))

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Here the integer code 0 means success, unlike the string
     * "9000" checked in payHandler; any other code is treated as failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("lzy", "onEventMainThread: ${payResult.code}")
        val resultCode = payResult.code
        if (resultCode == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            CommonUtils.showToast(this, "支付成功！")
            val isLoggedIn = !MyApplication.getUserInfo().isVisitor()
            if (isLoggedIn) {
                openVipPage(this)
            } else {
                val loginHelper = OneKeyLoginHelper(this)
                loginHelper.onFinished = {
                    openVipPage(this)
                }
                loginHelper.onError = {
                    refreshVipInfo(this)
                    val intent = Intent(this, LoginPhoneActivity::class.java)
                    startActivityForResult(intent, 200)
                }
                loginHelper.onFallback = {
                    refreshVipInfo(this)
                    val intent = Intent(this, LoginPhoneActivity::class.java)
                    startActivityForResult(intent, 200)
                }
                loginHelper.start(LoginType.FULL_PORT)
            }
        } else {
            CommonUtils.showToast(this, "支付失败")
            finishWithResult()
        }
    }

}

/*
 * VIP renewal purchase screen built on ActivityRenewalVipBinding. onCreate sets up AgreementUrls,
 * inflates the layout and registers with EventBus. It then strikes through the original price,
 * hides the agreement views when no app handles the alipays URI, requests the package list, and
 * attaches the reload, web-link, agreement and purchase listeners. Payment outcomes arrive through
 * payHandler messages or EB_PayResult events and follow the same success and failure branches.
 * Phone login starts through loginLauncher, whose result goes to VipRenewalResultCallback rather
 * than onActivityResult. Failure and back press end in finishWithResult, which opens MainActivity
 * when the screen came from the guide and reports 201 otherwise.
 */
package com.welsaro.bfq.ui.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.R
import com.welsaro.bfq.bean.EB_PayResult
import com.welsaro.bfq.bean.EB_UpdateUserInfo
import com.welsaro.bfq.bean.PayResult
import com.welsaro.bfq.bean.VipPackageInfo
import com.welsaro.bfq.databinding.ActivityRenewalVipBinding
import com.welsaro.bfq.ui.MainActivity
import com.welsaro.bfq.ui.login.LoginPhoneActivity
import app.network.ServerApiFactory
import app.network.ServerCallback
import app.login.flow.OneKeyLoginHelper
import app.login.flow.verify.LoginType
import app.ui.vip.VipAgreementListener
import app.ui.vip.VipInfoSaveCallback
import app.ui.vip.VipPurchaseClickListener
import app.ui.vip.VipRenewalListCallback
import app.ui.vip.VipRenewalReloadListener
import app.ui.vip.VipRenewalResultCallback
import app.ui.vip.VipRenewalUserCallback
import app.ui.vip.VipWebLinkListener
import com.player.app.util.AgreementUrls
import common.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipRenewalActivity : AppCompatActivity() {

    companion object {
        /**
         * Passes a VipRenewalUserCallback bound to this activity to fetchUserInfo; that callback
         * decides what follows the fetch.
         */
        @JvmStatic
        fun openVipPage(activity: VipRenewalActivity) {
            val userCallback = VipRenewalUserCallback(activity)
            CommonUtils.fetchUserInfo(activity, userCallback)
        }
        const val DEFAULT_STATUS = 0
        /**
         * Refreshes user info through a VipInfoSaveCallback that holds no activity reference. It
         * runs before phone login is launched on the visitor error and fallback paths.
         */
        @JvmStatic
        fun refreshVipInfo(activity: VipRenewalActivity) {
            CommonUtils.fetchUserInfo(activity, VipInfoSaveCallback())
        }
    }

    /**
     * Set from the isGuide extra in onCreate; finishWithResult reads it to choose between
     * MainActivity and result 201.
     */
    var fromGuide = false

    @JvmField
    var selectedPackage: VipPackageInfo? = null

    val packageList: MutableList<VipPackageInfo> = mutableListOf()

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRenewalVipBinding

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
                    // Only the status string "9000" leads to success; any other value, null
                    // included, shows the failure toast and closes the screen.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // 支付成功后通知刷新会员信息
                        EventBus.getDefault().post(EB_UpdateUserInfo(true))
                        CommonUtils.showToast(this@VipRenewalActivity, "支付成功！")

                        val isLoggedIn = !MyApplication.getUserInfo().isVisitor()
                        if (isLoggedIn) {
                            openVipPage(this@VipRenewalActivity)
                        } else {
                            // Visitor path: both the error and the fallback callback log, refresh
                            // user info and launch LoginPhoneActivity through loginLauncher. The
                            // finished callback opens the VIP page.
                            val loginHelper = OneKeyLoginHelper(this@VipRenewalActivity)
                            loginHelper.onFinished = {
                                openVipPage(this@VipRenewalActivity)
                            }
                            loginHelper.onError = {
                                Log.d("zyz", ": loginFailedCallback ")
                                refreshVipInfo(this@VipRenewalActivity)
                                val intent = Intent(this@VipRenewalActivity, LoginPhoneActivity::class.java)
                                loginLauncher.launch(intent)
                            }
                            loginHelper.onFallback = {
                                Log.d("zyz", ": loginCancelCallback ")
                                refreshVipInfo(this@VipRenewalActivity)
                                val intent = Intent(this@VipRenewalActivity, LoginPhoneActivity::class.java)
                                loginLauncher.launch(intent)
                            }
                            loginHelper.start(LoginType.FULL_PORT)
                        }

                    } else {
                        CommonUtils.showToast(this@VipRenewalActivity, "支付失败")
                        finishWithResult()
                    }
                }
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it reaches STARTED, as AndroidX requires; registering later throws
     * IllegalStateException. payHandler's closures refer to it even though it is declared later,
     * which works because they only run after construction.
     */
    val loginLauncher: ActivityResultLauncher<Intent?> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VipRenewalResultCallback(this))

    /**
     * Builds a VIEW intent for the alipays URI and reports whether the package manager resolves
     * any activity for it.
     */
    fun isAlipayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val resolveInfo = intent.resolveActivity(packageManager)
        return resolveInfo != null
    }

    /**
     * From the guide, the user moves on to MainActivity instead of returning; otherwise the caller
     * gets result code 201 with no data.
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
        Log.d("VipRenewalActivity", "onActivityResult: $requestCode == $resultCode ")
        // Child result codes 200 or 202 close this screen; requestCode is only logged. Results of
        // loginLauncher go to VipRenewalResultCallback, not here.
        if (resultCode == 200 || resultCode == 202) {
            finishWithResult()
        }
    }

    /**
     * super is skipped, so back navigation always follows finishWithResult's routing.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AgreementUrls.setup(this)

        binding = ActivityRenewalVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventBus.getDefault().register(this)
        fromGuide = intent.getBooleanExtra("isGuide", false)

        // This is an assignment, not a bitwise OR, so the paint's flags become exactly
        // STRIKE_THRU_TEXT_FLAG.
        binding.originalPriceText.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG

        // 未安装支付宝时隐藏协议 Element
        if (!isAlipayInstalled()) {
            binding.agreementLabel.visibility = View.GONE
            binding.agreementView.visibility = View.GONE
        }

        val vipPackageListCallback = VipRenewalListCallback(this)
        // The package list comes back asynchronously in VipRenewalListCallback; the rest of
        // onCreate does not wait for it.
        ServerApiFactory.getApi().getVipPackages().enqueue(ServerCallback(vipPackageListCallback))

        binding.reloadButton.setOnClickListener(VipRenewalReloadListener(this))
        binding.webLinkText.setOnClickListener(VipWebLinkListener(this))
        binding.agreementView.setOnClickListener(VipAgreementListener(this))
        // Starts the animation from R.anim.animation_weight_distribution on the purchase button as
        // soon as the screen is created.
        binding.purchaseButton.startAnimation(AnimationUtils.loadAnimation(this,
            R.anim.animation_weight_distribution))
        binding.purchaseButton.setOnClickListener(VipPurchaseClickListener(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the registration made in onCreate, so events stop reaching this destroyed
        // instance.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Integer code 0 is success here, unlike the string "9000" in
     * payHandler; any other code shows the failure toast and calls finishWithResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {

        Log.d("lzy", "onEventMainThread: ${payResult.code}")

        val resultCode = payResult.code
        if (resultCode == 0) {

            // 支付成功后通知刷新会员信息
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
                    Log.d("zyz", ": loginFailedCallback ")
                    refreshVipInfo(this)
                    val intent = Intent(this, LoginPhoneActivity::class.java)
                    loginLauncher.launch(intent)
                }
                loginHelper.onFallback = {
                    Log.d("zyz", ": loginCancelCallback ")
                    refreshVipInfo(this)
                    val intent = Intent(this, LoginPhoneActivity::class.java)
                    loginLauncher.launch(intent)
                }
                loginHelper.start(LoginType.FULL_PORT)
            }

        } else {
            CommonUtils.showToast(this, "支付失败")
            finishWithResult()
        }

    }

    /**
     * Does nothing beyond calling super.
     */
    public override fun onResume() {
        super.onResume()
    }

}

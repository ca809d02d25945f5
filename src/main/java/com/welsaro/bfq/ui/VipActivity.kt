/*
 * Lets a user pick a VIP package and a payment type, then places an order and reacts to the
 * payment outcome. initView loads the package list through refresh into VipPackageAdapter, wires
 * the click listeners and observes the view model's selectedType. createOrder builds the order
 * from three values: the adapter's index, the selected payment type and the stored price mode. A
 * visitor is sent to login first, and onActivityResult retries the order on return. Handler
 * messages with what 1 and EB_PayResult events are handled alike: on success they post
 * EB_UpdateUserInfo, show a toast and refetch the user info.
 */
package com.welsaro.bfq.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.Utils
import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.R
import com.welsaro.bfq.adapter.VipPackageAdapter
import com.welsaro.bfq.bean.EB_PayResult
import com.welsaro.bfq.bean.EB_UpdateUserInfo
import com.welsaro.bfq.bean.OrderInofBean
import com.welsaro.bfq.bean.PayResult
import com.welsaro.bfq.databinding.ActivityVipBinding
import com.svkj.basemvvm.base.MvvmActivity

import com.welsaro.bfq.ui.login.LoginWxActivity

import common.util.CommonUtils
import app.network.ServerCallback
import app.network.ServerApiFactory
import app.listener.OrderPayCallback
import app.listener.ToggleSelectClickListener
import app.listener.VipAgreementClickListener
import app.listener.VipPlanOneClickListener
import app.listener.VipPlanZeroClickListener
import app.listener.VipPackageListCallback
import app.listener.VipPurchaseClickListener
import app.listener.VipRefreshClickListener
import app.listener.VipSelectionObserver
import app.listener.VipSizeToastRunnable
import app.listener.VipUserInfoCallback
import app.listener.VipWebViewClickListener
import app.util.AppConfigStore

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipActivity : MvvmActivity<ActivityVipBinding, VipViewModel>() {
    /**
     * Created once in initView; createOrder treats null as an error and reads its index as the
     * chosen package.
     */
    var adapter: VipPackageAdapter? = null
    /**
     * Set from the isGuide extra; it makes closePage open MainActivity instead of returning result
     * 201.
     */
    var isGuide = false
    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initData() {}
    override fun getBindingVariable(): Int {
        return 6
    }

    override fun isTitleBarVisible(): Boolean {
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // Paired with unregister in onDestroy; keep the two calls matched.
        EventBus.getDefault().register(this)
        isGuide = getIntent().getBooleanExtra("isGuide", false)
        val sourceFromType: Int = getIntent().getIntExtra("sourceFromType", -1)
        // Reuses an adapter that already exists if initView runs again.
        if (adapter == null) {
            adapter = VipPackageAdapter(getContext())
        }

        // 请求套餐
        refresh()

        binding.packageList.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
        binding.packageList.setAdapter(adapter)
        // VipSelectionObserver receives each selectedType change while this activity is at least
        // started.
        getViewModel().selectedType.observe(this, VipSelectionObserver(this))
        val tvPay = binding.tvPay
        val initialFontSize = 17f
        // Example: with scaledDensity 3.0, 17sp gives 17 * 3 + 0.5 = 51.5, truncated to 51 px.
        val fontSize = sp2px(initialFontSize)
        val sp = 0
        val ep = 4
        // Characters 0 up to 4 (end exclusive) of the pay text get the color and the larger size;
        // the text must be at least 4 characters long or setSpan throws.
        val spanString = SpannableString(tvPay.getText())
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#FFE39F")), sp, ep, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(AbsoluteSizeSpan(fontSize.toInt()), sp, ep, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPay.setText(spanString)
        val animation = AnimationUtils.loadAnimation(this, R.anim.gift_rotate_cycle)
        binding.tvPay.startAnimation(animation)
        binding.planZeroButton.setOnClickListener(VipPlanZeroClickListener(this))
        binding.planOneButton.setOnClickListener(VipPlanOneClickListener(this))
        binding.refreshButton.setOnClickListener(VipRefreshClickListener(this))
        binding.tvPay.setOnClickListener(VipPurchaseClickListener(this@VipActivity))
        // ToggleSelectClickListener is a shared instance, while the other listeners are each built
        // around this activity.
        binding.toggleSelectButton.setOnClickListener(ToggleSelectClickListener.INSTANCE)
        binding.webViewButton.setOnClickListener(VipWebViewClickListener(this))
        binding.agreementButton.setOnClickListener(VipAgreementClickListener(this))
        val isFromStraightRuleToast: Boolean = getIntent().getBooleanExtra("fromStraightRule", false)
        if (isFromStraightRuleToast) {
            // Runs only when the fromStraightRule extra is true, and only after a 1000 ms delay on
            // the root view.
            binding.getRoot().postDelayed(VipSizeToastRunnable(this), 1000)
        }
    }

    /**
     * Requests the package list; initView and the refresh button both load it here.
     */
    fun refresh() {
        // The list callback is given this activity and is wrapped in a ServerCallback before the
        // request goes out.
        val packageListCallback = VipPackageListCallback(this@VipActivity)
        val listResultCallback = ServerCallback(packageListCallback)
        createVipListCall(listResultCallback)
    }

    private fun createVipListCall(listResultCallback: ServerCallback) {

        val call = ServerApiFactory.getApi().getVipPackages()
        // The call is enqueued, so refresh returns before any response arrives.
        call.enqueue(listResultCallback)
    }

    @SuppressLint("HandlerLeak")
    @JvmField
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only what == 1 is handled; obj must be a Map of result fields, or the cast throws.
            if (msg.what == 1) {
                val payResult: PayResult = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo: String = payResult.getResult()
                val resultStatus: String = payResult.getResultStatus()
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Same success steps as onEventMainThread: broadcast EB_UpdateUserInfo, show a
                    // toast, then refetch the user info.
                    EventBus.getDefault().post(EB_UpdateUserInfo(true))
                    CommonUtils.showToast(this@VipActivity, "支付成功！")
                    CommonUtils.fetchUserInfo(this@VipActivity, VipUserInfoCallback(this@VipActivity))
                } else {
                    CommonUtils.showToast(this@VipActivity, "支付失败")
                }
            }
        }
    }

    /**
     * requestCode and resultCode are not checked. A returning child retries the order unless the
     * user is already a real VIP or is still a visitor (e.g. backed out of login).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (MyApplication.getUserInfo().isRealVip()) {
            CommonUtils.showToast(getContext(), "您已是尊贵的Vip用户")
            // closePage finishes the activity, so a user who is already a VIP never gets a new
            // order.
            closePage()
        } else if (!MyApplication.getUserInfo().isVisitor()) {
            createOrder(this@VipActivity)
        }
    }

    /**
     * Both branches finish this activity; only the non-guide path sets result 201. Back presses
     * also come here.
     */
    fun closePage() {
        if (isGuide) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            setResult(201)
            finish()
        }
    }

    override fun onBackPressed() {
        closePage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, so events posted until then can still reach this
        // activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("qhr", "onEventMainThread: " + payResult.code)
        // A code of 0 counts as success; for any other code the toast reports a failed payment.
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            CommonUtils.showToast(this, "支付成功！")
            CommonUtils.fetchUserInfo(this, VipUserInfoCallback(this))
        } else {
            CommonUtils.showToast(this, "支付失败")
        }
    }

    override fun createViewModel(): VipViewModel {
        return provideViewModel<VipViewModel>(VipViewModel::class.java)
    }

    private fun sp2px(sp: Float): Float {
        val scale: Float = Utils.getApp().getResources().getDisplayMetrics().scaledDensity
        // Adding 0.5 before toInt rounds a positive value to the nearest whole pixel.
        return (sp * scale + 0.5f).toInt().toFloat()
    }

    companion object {
        const val DEFAULT_RESULT_FLAG: Int = 0

        /**
         * 创建预订单接口
         */
        @JvmStatic
        @JvmOverloads
        fun createOrder(activity: VipActivity, priceInput: Int? = null, typeInput: Int? = null) {
            // initView creates the adapter, so null here means the screen was never set up; the
            // user gets an error toast and no order is placed.
            if (activity.adapter == null) {
                Toast.makeText(activity.getContext(), "未知错误，请退出后重试", Toast.LENGTH_SHORT).show()
                return
            }
            // Visitors go to login with request 100. On return, onActivityResult calls createOrder
            // again once the user is logged in.
            if (MyApplication.getUserInfo().isVisitor()) {
                CommonUtils.showToast(activity, "你还暂未登录")
                val intent = Intent(activity, LoginWxActivity::class.java)
                activity.startActivityForResult(intent, 100)
                return
            }
            val selectedType = activity.getViewModel().selectedType.getValue()

            // Returns without placing an order when selectedType holds no value.
            val payType: Int = selectedType ?: return
            val index: Int? = activity.adapter?.index
            // The price mode decides cheapStatus: it is 1 only when the mode equals the adapter
            // index.
            val channel: Int = AppConfigStore.getPriceMode(activity)
            val type: Int
            val cheapStatus: Int
            // Index 0 gives type 4, index 1 gives type 3 and index 2 gives type 1. Example: index
            // 1 with price mode 1 sends type 3 and cheapStatus 1, while price mode 0 sends
            // cheapStatus 0. Any other index, null included, sends nothing.
            when (index) {
                0 -> {
                    type = 4
                    cheapStatus = if (channel == 0) {
                        1
                    } else {
                        0
                    }
                }

                1 -> {
                    type = 3
                    cheapStatus = if (channel == 1) {
                        1
                    } else {
                        0
                    }
                }

                2 -> {
                    type = 1
                    cheapStatus = if (channel == 2) {
                        1
                    } else {
                        0
                    }
                }

                else -> return
            }
            val userId = MyApplication.getUserId()
            // Sent as the constant 1 on every order.
            val retentionStatus = 1

            // OrderPayCallback receives the payType and this activity together with the order
            // response.
            val callback = OrderPayCallback(payType, activity)
            val params = HashMap<String, Any>()
            params["cheapStatus"] = cheapStatus
            params["payType"] = payType
            params["userId"] = userId
            params["type"] = type
            params["retentionStatus"] = retentionStatus
            // All five fields go into one request body; request is given OrderInfoBean as the
            // response type.
            val body = CommonUtils.toRequestBody(params)
            val newOrder = ServerApiFactory.getApi().createOrderCall(body)
            CommonUtils.request(newOrder, callback, OrderInofBean.OrderInfoBean::class.java)
        }
    }
}

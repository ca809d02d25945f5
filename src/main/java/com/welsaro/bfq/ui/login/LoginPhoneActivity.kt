/*
 * Signs a user in with a phone number and SMS code, or through WeChat authorization. onCreate
 * wires the inputs and buttons to listeners, each given this activity. Those listeners work with
 * isAgreed, updateLoginButton, updateCountdownText and countDownTimer. A WeChat code arriving as
 * EB_WxLoginCode is sent to loginByWxCode. The activity is registered on EventBus from onCreate to
 * onDestroy, and onDestroy also cancels the timer.
 */
package com.welsaro.bfq.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.welsaro.bfq.MyApplication
import com.welsaro.bfq.bean.EB_WxLoginCode
import com.welsaro.bfq.databinding.ActivityLoginPhoneBinding

import common.util.CommonUtils
import com.player.app.util.AgreementUrls

import app.login.flow.AgreementToggleListener
import app.login.flow.LoginActivityResultCallback
import app.login.flow.OpenAccountLoginListener
import app.login.flow.PhoneAgreementLinkListener
import app.shared.core.listener.login.PhoneInputWatcher
import app.login.flow.PhoneLoginClickListener
import app.login.flow.PhoneWxLoginCallback
import app.login.flow.PhoneUserAgreementLinkListener
import app.login.flow.SendSmsCodeListener
import app.login.flow.WechatAuthClickListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Phone and SMS login with a WeChat alternative. Result 202 is set on finish only while the user
 * is still a visitor.
 */
class LoginPhoneActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginPhoneBinding
    val TAG: String = "LoginActivity"
    /**
     * Toggled through the agreement check; updateLoginButton needs it to be true along with both
     * filled fields.
     */
    var isAgreed: Boolean = false
    /**
     * A value of -1 means no countdown is shown; updateCountdownText stores the displayed number
     * here.
     */
    var countdownSeconds: Int = -1
    val totalMillis: Long = 60000L // 60 seconds
    val intervalMillis: Long = 1000L // 1 second

    @JvmField
    val countDownTimer: CountDownTimer = object : CountDownTimer(totalMillis, intervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds, truncated: 59,400 ms left shows 59. The first tick comes right at
            // start, close to 60000 ms, so it shows 60 or 59.
            val secondsRemaining: Int = (millisUntilFinished / 1000).toInt()
            updateCountdownText(secondsRemaining)
            println("Seconds remaining: $secondsRemaining")
        }

        override fun onFinish() {
            // Passing -1 resets the button to its clickable send-code state.
            updateCountdownText(-1)
            println("Countdown finished!")
        }
    }

    /**
     * Only changes alpha, to 1.0 when ready and 0.53 otherwise. The button is never disabled, so
     * taps still reach PhoneLoginClickListener.
     */
    fun updateLoginButton() {
        // Only emptiness is checked here, not the format of the number or the code.
        val isPhoneValid = binding.phoneValue.text.isNotEmpty()
        val isCodeValid = binding.verifyValue.text.isNotEmpty()
        val shouldEnable = isPhoneValid && isCodeValid && isAgreed

        if (shouldEnable) {
            binding.loginButton.setAlpha(1.0f)
        } else {
            binding.loginButton.setAlpha(0.53f)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountdownText(seconds: Int) {
        countdownSeconds = seconds
        val btn = binding.sendCodeText
        // A negative value shows the send-code label and enables the button. Zero or more shows
        // the number and disables the button, so no new code can be requested mid-countdown.
        if (countdownSeconds < 0) {
            btn.setText("获取验证码")
            btn.setTextColor(Color.parseColor("#E09D0C"))
            btn.setEnabled(true)
        } else {
            btn.setText(countdownSeconds.toString())
            btn.setTextColor(Color.parseColor("#BEBEBE"))
            btn.setEnabled(false)
        }
    }

    /**
     * Registered as a field initializer, which runs before onCreate; registerForActivityResult
     * must be called before the activity is started.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    LoginActivityResultCallback(this)
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AgreementUrls.setup(this@LoginPhoneActivity)
        // binding is assigned inside also, before root is passed to setContentView, so every later
        // line can use it.
        setContentView(ActivityLoginPhoneBinding.inflate(this.getLayoutInflater()).also({
            binding = it
        }).root)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.accountLoginButton.setOnClickListener(OpenAccountLoginListener(this))
        // Starts unselected, matching isAgreed = false.
        binding.agreementCheck.setSelected(this.isAgreed)
        binding.agreementCheck.setOnClickListener(AgreementToggleListener(this))
        binding.sendCodeText.setOnClickListener(SendSmsCodeListener(this))
        // Each field gets its own PhoneInputWatcher built around this activity.
        binding.phoneValue.addTextChangedListener(PhoneInputWatcher(this))
        binding.verifyValue.addTextChangedListener(PhoneInputWatcher(this))
        binding.loginButton.setOnClickListener(PhoneLoginClickListener(this))
        binding.wechatLoginButton.setOnClickListener(WechatAuthClickListener(this))
        binding.agreementLink.setOnClickListener(PhoneAgreementLinkListener(this))
        binding.userAgreementLink.setOnClickListener(PhoneUserAgreementLinkListener(this))
    }

    override fun finish() {
        // A user who has logged in finishes with no result set, so the caller gets the default
        // result; a visitor returns 202.
        if (MyApplication.getUserInfo().isVisitor()) {
            setResult(202)
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so onTick no longer updates the views of a destroyed activity.
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(wxLoginCode: EB_WxLoginCode) {
        println("得到微信授权code" + wxLoginCode.code)
        val code: String = wxLoginCode.code
        val callback = PhoneWxLoginCallback(this@LoginPhoneActivity)
        // PhoneWxLoginCallback is given this activity to handle the login reply for the WeChat
        // code.
        CommonUtils.loginByWxCode(code, callback)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}

/*
 * Main login screen. Its six controls get listener classes, including one that switches to account
 * login, and it subscribes to the default EventBus for WeChat authorization codes. Its
 * EB_WxLoginCode handler follows the same steps as LoginAccountActivity's. A successful login
 * resets the server API factory, saves the authorization under the application context, records
 * the user id, shows a toast and fetches user info into a LoginActivityCallback. A failed login
 * shows a toast with the error code and message.
 */
package com.welsaro.bfq.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.network.ServerApiFactory;
import app.net.callback.ResultCallback;
import app.ui.mine.listener.LoginActivityCallback;
import app.ui.mine.listener.LoginAgreementToggleListener;
import app.ui.mine.listener.LoginAgreementWechatListener;
import app.ui.mine.listener.LoginBackListener;
import app.ui.mine.listener.LoginSwitchToAccountListener;
import app.ui.mine.listener.LoginPrivacyPolicyClickListener;
import app.ui.mine.listener.LoginUserAgreementClickListener;
import com.player.app.util.AgreementUrls;
import app.util.AppConfigStore;
import common.util.CommonUtils;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.EB_WxLoginCode;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.databinding.ActivityLoginBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class LoginActivity extends AppCompatActivity {
    public ActivityLoginBinding binding;

    public final LoginActivity activity = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUrls.setup(activity);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new LoginBackListener(this));
        binding.ivAgreementCheck.setOnClickListener(new LoginAgreementToggleListener(this));
        binding.btnWechatLogin.setOnClickListener(new LoginAgreementWechatListener(this));
        binding.tvAccountLogin.setOnClickListener(new LoginSwitchToAccountListener(this));
        binding.tvUserAgreement.setOnClickListener(new LoginUserAgreementClickListener(this));
        binding.tvPrivacyPolicy.setOnClickListener(new LoginPrivacyPolicyClickListener(this));

        // Registering only when not already registered keeps EventBus from rejecting a duplicate
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guard in onCreate, so onDestroy only unregisters a subscriber that is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 收到微信授权code后用其登录。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode event) {
        CommonUtils.loginByWxCode(event.code, new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Casts without a check; a success value of any other type throws
                // ClassCastException.
                LoginInfo info = (LoginInfo) obj;
                // The reset happens before the authorization is stored, the user id is set and the
                // user info is fetched.
                ServerApiFactory.reset();

                String authorization = info.getAuthorization();
                AppConfigStore.saveAuthorization(MyApplication.getContext(), authorization);
                MyApplication.setUserId(info.getUserId());

                CommonUtils.showToast(activity, "登录成功");
                // The request uses the application context, while the callback receives this
                // activity.
                CommonUtils.fetchUserInfo(MyApplication.getContext(), new LoginActivityCallback(activity));
            }

            @Override
            public void onError(String code, String msg, String extra) {
                // Example: code "A1" with message "bad" shows 登录失败(A1): bad.
                CommonUtils.showToast(activity, "登录失败(" + code + "): " + msg);
            }
        });
    }
}

/*
 * Account login screen. It wires six controls to listener classes and waits on the default
 * EventBus for a WeChat authorization code. When an EB_WxLoginCode arrives, it logs in with that
 * code. On success it resets the server API factory, stores the returned authorization and user
 * id, shows a toast and fetches the user info into LoginAccountUserInfoCallback. On failure it
 * shows a toast with the error code and message. Registration in onCreate and unregistration in
 * onDestroy are both guarded by isRegistered.
 */
package com.welsaro.bfq.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.network.ServerApiFactory;
import app.net.callback.ResultCallback;
import app.ui.mine.listener.AgreementToggleListener;
import app.ui.mine.listener.LoginAccountBackListener;
import app.ui.mine.listener.LoginAccountUserInfoCallback;
import app.ui.mine.listener.LoginAccountWechatListener;
import app.ui.mine.listener.LoginButtonListener;
import app.ui.mine.listener.PrivacyPolicyClickListener;
import app.ui.mine.listener.UserAgreementClickListener;
import com.player.app.util.AgreementUrls;
import app.util.AppConfigStore;
import common.util.CommonUtils;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.EB_WxLoginCode;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.databinding.ActivityLoginAccountBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class LoginAccountActivity extends AppCompatActivity {
    public ActivityLoginAccountBinding binding;
    public final LoginAccountActivity activity = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUrls.setup(activity);
        binding = ActivityLoginAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new LoginAccountBackListener(this));
        binding.ivAgreementCheck.setOnClickListener(new AgreementToggleListener(this));
        binding.btnLogin.setOnClickListener(new LoginButtonListener(this));
        binding.btnWechatLogin.setOnClickListener(new LoginAccountWechatListener(this));
        binding.tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.tvUserAgreement.setOnClickListener(new UserAgreementClickListener(this));
        /*判断是否已经注册*/
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guard in onCreate, so only a registered subscriber is unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 收到微信授权code后用其登录。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginWxEvent(EB_WxLoginCode event) {
        // The anonymous callback holds this activity, through the activity field, until the
        // request finishes.
        CommonUtils.loginByWxCode(event.code, new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The cast assumes the success value is a LoginInfo; any other type throws
                // ClassCastException here.
                LoginInfo info = (LoginInfo) obj;
                // The factory is reset before the new authorization is saved and before the user
                // info request below.
                ServerApiFactory.reset();

                String authorization = info.getAuthorization();
                // Saved with the application context rather than with this activity.
                AppConfigStore.saveAuthorization(MyApplication.getContext(), authorization);
                MyApplication.setUserId(info.getUserId());

                CommonUtils.showToast(activity, "登录成功");
                CommonUtils.fetchUserInfo(MyApplication.getContext(), new LoginAccountUserInfoCallback(activity));
            }

            @Override
            public void onError(String code, String msg, String extra) {
                // For code "A1" and message "bad", the toast reads 登录失败(A1): bad.
                CommonUtils.showToast(activity, "登录失败(" + code + "): " + msg);
            }
        });
    }
}

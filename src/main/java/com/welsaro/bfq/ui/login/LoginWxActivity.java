/*
 * WeChat login screen. onCreate sets up the agreement links, inflates the layout, registers on the
 * default EventBus and gives six controls listeners that each receive this activity. When an
 * EB_WxLoginCode is posted, the handler runs on the main thread and passes its code to
 * CommonUtils.loginByWxCode with a LoginWxCallback for this activity. onDestroy unregisters, so
 * the bus stops delivering events to the destroyed screen.
 */
package com.welsaro.bfq.ui.login;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.login.flow.LoginWxCallback;
import app.login.flow.WxAccountLoginListener;
import app.login.flow.WxAgreementLinkListener;
import app.login.flow.WxAgreementToggleListener;
import app.login.flow.WxAuthClickListener;
import app.login.flow.WxBackClickListener;
import app.login.flow.WxWebLinkListener;
import com.player.app.util.AgreementUrls;
import common.util.CommonUtils;
import com.welsaro.bfq.R;
import com.welsaro.bfq.bean.EB_WxLoginCode;
import com.welsaro.bfq.databinding.ActivityLoginWxBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录页面
 */
public class LoginWxActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate by DataBindingUtil, so it is null until onCreate runs.
     */
    public ActivityLoginWxBinding binding;
    

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUrls.setup(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_wx);
        // Paired with the unregister in onDestroy; events posted before this call are not
        // delivered to this activity.
        EventBus.getDefault().register(this);

        /*创建点击事件*/
        binding.ivBack.setOnClickListener(new WxBackClickListener(this));
        binding.btnWxAuth.setOnClickListener(new WxAuthClickListener(this));
        binding.tvAgreement.setOnClickListener(new WxAgreementLinkListener(this));
        binding.tvWebLink.setOnClickListener(new WxWebLinkListener(this));
        binding.ivAgreementCheck.setOnClickListener(new WxAgreementToggleListener(this));
        binding.tvAccountLogin.setOnClickListener(new WxAccountLoginListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 收到微信授权code后用其登录。
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_WxLoginCode event) {
        System.out.println("得到微信授权code" + event.code);
        // The code goes straight to the login call; what happens on success or failure is decided
        // by LoginWxCallback.
        CommonUtils.loginByWxCode(event.code, new LoginWxCallback(this));
    }
}

/*
 * Shows a fixed version label, the user's phone number and a set of radio groups that mirror the
 * stored server config, then hands that same config to the save button's listener. Most flags
 * check their Off button at 0 and On otherwise, the splash status picks one of three buttons, and
 * the value flag checks On only at 1. The static logout resets the server API factory, clears
 * local data and the saved authorization, then requests login info again.
 */
package com.welsaro.bfq.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.data.local.LocalDataCleaner;
import app.network.ServerApiFactory;
import app.ui.dialog.listeners.ConfirmDialog;
import app.ui.mine.listener.AuthCallback;
import app.ui.mine.listener.BackClickListener;
import app.ui.mine.listener.CancelAccountClickListener;
import app.ui.mine.listener.LogoutClickListener;
import app.ui.mine.listener.SettingsSaveListener;
import com.player.app.util.AgreementUrls;
import app.util.AppConfigStore;
import common.util.CommonUtils;
import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.MyAppServerConfigInfo;
import com.welsaro.bfq.databinding.ActivityAboutUsBinding;

/**
 * 关于我们
 */
@SuppressLint({"SetTextI18n", "ShowToast"})
public class AboutUsActivity extends AppCompatActivity {
    public ActivityAboutUsBinding binding;

    public final AboutUsActivity activity = this;
    public final ConfirmDialog confirmDialog = new ConfirmDialog(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgreementUrls.setup(activity);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvVersion.setText("版本号：1.4.4");
        // A null phone number would show as the text "null", because Java string concatenation
        // prints null that way.
        binding.tvPhone.setText("一键登录获取到本机手机号：" + MyApplication.getUserInfo().getPhoneNo());

        MyAppServerConfigInfo serverConfig = AppConfigStore.getServerConfig(this);
        // Any nonzero status, not only 1, checks On; the insert-screen, info-stream, open-screen
        // and province flags below follow the same rule.
        if (serverConfig.getSignMemStatus() == 0) {
            binding.rbSignMemOff.setChecked(true);
        } else {
            binding.rbSignMemOn.setChecked(true);
        }


        if (serverConfig.getInsertScreenAd() == 0) {
            binding.rbInsertScreenOff.setChecked(true);
        } else {
            binding.rbInsertScreenOn.setChecked(true);
        }


        if (serverConfig.getInfoStreamAd() == 0) {
            binding.rbInfoStreamOff.setChecked(true);
        } else {
            binding.rbInfoStreamOn.setChecked(true);
        }


        if (serverConfig.getOpenScreenAd() == 0) {
            binding.rbOpenScreenOff.setChecked(true);
        } else {
            binding.rbOpenScreenOn.setChecked(true);
        }


        //启动页
        if (serverConfig.getSplashStatus() == 0) {
            binding.rbSplashFirst.setChecked(true);
        } else if (1 == serverConfig.getSplashStatus()) {
            binding.rbSplashSecond.setChecked(true);
        } else {
            binding.rbSplashThird.setChecked(true);
        }


        // This flag is reversed compared with the ones above: On only when the value equals 1, so
        // a value of 2 shows Off.
        if (serverConfig.getValue() == 1) {
            binding.rbValueOn.setChecked(true);
        } else {
            binding.rbValueOff.setChecked(true);
        }

        if (serverConfig.getProvinceStatus() == 0) {
            binding.rbProvinceOff.setChecked(true);
        } else {
            binding.rbProvinceOn.setChecked(true);
        }


        //设置按钮点击事件
        binding.btnSave.setOnClickListener(new SettingsSaveListener(this, serverConfig));
        binding.ivBack.setOnClickListener(new BackClickListener(this));

        binding.tvLogout.setOnClickListener(new LogoutClickListener(this));
        binding.tvCancelAccount.setOnClickListener(new CancelAccountClickListener(this));

    }


    // Local state is cleared first, so it is gone even if the logout request then fails; the
    // activity supplies the Context. Also used by the settings screen's logout and cancel.
    public static void logout(Activity activity) {
        // Runs first, before any local data or the saved authorization is cleared.
        ServerApiFactory.reset();

        LocalDataCleaner.clear();
        // 清除本机授权信息
        AppConfigStore.saveAuthorization(activity, null);

        CommonUtils.requestLoginInfo(new AuthCallback(activity));
    }

}

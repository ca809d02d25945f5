/*
 * Holds the main login screen's views: back, WeChat login, a switch to account login, the two
 * agreement links and the agreement check image. A factory inflates the layout into this binding.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_login (WeChat-first login).
 */
public abstract class ActivityLoginBinding extends PlainBinding {
    @NonNull
    public final View ivBack;

    @NonNull
    public final View btnWechatLogin;

    @NonNull
    public final View tvAccountLogin;

    @NonNull
    public final View tvUserAgreement;

    @NonNull
    public final View tvPrivacyPolicy;

    @NonNull
    public final ImageView ivAgreementCheck;

    /**
     * tvUserAgreement comes before tvPrivacyPolicy here, the reverse of the account-login binding.
     * Argument lists copied between the two must keep this order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, View btnWechatLogin, View tvAccountLogin, View tvUserAgreement, View tvPrivacyPolicy, ImageView ivAgreementCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btnWechatLogin = btnWechatLogin;
        this.tvAccountLogin = tvAccountLogin;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.ivAgreementCheck = ivAgreementCheck;
    }

    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
    }
}

/*
 * Holds the views of the account-and-password login screen: back, login and WeChat controls, the
 * two agreement links, the user name and password inputs, and the agreement check image. The
 * constructor stores the views a subclass found. The static factory inflates the layout and
 * returns its binding.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_login_account (account and password login).
 */
public abstract class ActivityLoginAccountBinding extends PlainBinding {
    @NonNull
    public final View ivBack;

    @NonNull
    public final View btnLogin;

    @NonNull
    public final View btnWechatLogin;

    @NonNull
    public final View tvPrivacyPolicy;

    @NonNull
    public final View tvUserAgreement;

    @NonNull
    public final EditText userNameInput;

    @NonNull
    public final EditText passwordInput;

    /**
     * ImageView has no checked state of its own, so whatever records the agreement must be kept
     * outside this binding.
     */
    @NonNull
    public final ImageView ivAgreementCheck;

    /**
     * This takes eight positional views. The five plain View parameters can be swapped without a
     * compile error.
     */
    protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, View btnLogin, View btnWechatLogin, View tvPrivacyPolicy, View tvUserAgreement, EditText userNameInput, EditText passwordInput, ImageView ivAgreementCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btnLogin = btnLogin;
        this.btnWechatLogin = btnWechatLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
        this.userNameInput = userNameInput;
        this.passwordInput = passwordInput;
        this.ivAgreementCheck = ivAgreementCheck;
    }

    public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_account, null, false);
    }
}

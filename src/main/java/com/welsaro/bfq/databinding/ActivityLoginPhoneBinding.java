/*
 * Holds the views of the phone-and-code login screen: the phone and code inputs, a login control,
 * a send-code text, switches to account and WeChat login, the two agreement links and the
 * agreement check image. A subclass supplies the views through the constructor. The factory
 * inflates the layout and returns its binding.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_login_phone (phone and SMS code login).
 */
public abstract class ActivityLoginPhoneBinding extends PlainBinding {
    @NonNull
    public final EditText phoneValue;

    @NonNull
    public final EditText verifyValue;

    @NonNull
    public final View loginButton;

    /**
     * sendCodeText is typed TextView, so callers can change its text without a cast, unlike the
     * plain View controls.
     */
    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final View accountLoginButton;

    @NonNull
    public final View wechatLoginButton;

    @NonNull
    public final View agreementLink;

    @NonNull
    public final View userAgreementLink;

    @NonNull
    public final ImageView agreementCheck;

    /**
     * This takes nine positional views. agreementLink and userAgreementLink are both View, so
     * their order must match the subclass call exactly.
     */
    protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneValue, EditText verifyValue, View loginButton, TextView sendCodeText, View accountLoginButton, View wechatLoginButton, View agreementLink, View userAgreementLink, ImageView agreementCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneValue = phoneValue;
        this.verifyValue = verifyValue;
        this.loginButton = loginButton;
        this.sendCodeText = sendCodeText;
        this.accountLoginButton = accountLoginButton;
        this.wechatLoginButton = wechatLoginButton;
        this.agreementLink = agreementLink;
        this.userAgreementLink = userAgreementLink;
        this.agreementCheck = agreementCheck;
    }

    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, null, false);
    }
}

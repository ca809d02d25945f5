/*
 * Holds the WeChat login screen's views: back, the authorize control, an agreement link, a web
 * link, a switch to account login and the agreement check image. It has no inflate factory of its
 * own, so an instance is built by a subclass that hands in the views.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Binding of activity_login_wx (WeChat login).
 */
public abstract class ActivityLoginWxBinding extends PlainBinding {
    @NonNull
    public final View ivBack;

    @NonNull
    public final View btnWxAuth;

    @NonNull
    public final View tvAgreement;

    @NonNull
    public final View tvWebLink;

    @NonNull
    public final View tvAccountLogin;

    @NonNull
    public final ImageView ivAgreementCheck;

    /**
     * The views are set once, by position. The five plain View parameters can be swapped without a
     * compile error.
     */
    protected ActivityLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, View btnWxAuth, View tvAgreement, View tvWebLink, View tvAccountLogin, ImageView ivAgreementCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btnWxAuth = btnWxAuth;
        this.tvAgreement = tvAgreement;
        this.tvWebLink = tvWebLink;
        this.tvAccountLogin = tvAccountLogin;
        this.ivAgreementCheck = ivAgreementCheck;
    }
}

/*
 * Declares the view fields of the about-us layout, each assigned once by the constructor, and a
 * static inflate that creates the binding through DataBindingUtil. Besides the text views and
 * buttons, it exposes radio buttons for the config switches. There is an on/off pair each for sign
 * mem, insert screen, info stream, open screen, value and province, and three choices for splash.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_about_us (关于我们, with the config switches).
 */
public abstract class ActivityAboutUsBinding extends PlainBinding {
    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View btnSave;

    @NonNull
    public final View ivBack;

    @NonNull
    public final View tvLogout;

    @NonNull
    public final View tvCancelAccount;

    @NonNull
    public final RadioButton rbSignMemOff;

    @NonNull
    public final RadioButton rbSignMemOn;

    @NonNull
    public final RadioButton rbInsertScreenOff;

    @NonNull
    public final RadioButton rbInsertScreenOn;

    @NonNull
    public final RadioButton rbInfoStreamOff;

    @NonNull
    public final RadioButton rbInfoStreamOn;

    @NonNull
    public final RadioButton rbOpenScreenOff;

    @NonNull
    public final RadioButton rbOpenScreenOn;

    @NonNull
    public final RadioButton rbSplashFirst;

    @NonNull
    public final RadioButton rbSplashSecond;

    @NonNull
    public final RadioButton rbSplashThird;

    @NonNull
    public final RadioButton rbValueOn;

    @NonNull
    public final RadioButton rbValueOff;

    @NonNull
    public final RadioButton rbProvinceOff;

    @NonNull
    public final RadioButton rbProvinceOn;

    /**
     * The views arrive as positional arguments, and many of them share the type RadioButton.
     * Swapping two of them in a subclass's call still compiles but binds the wrong button, so
     * ActivityAboutUsBindingImpl must keep this exact order. _localFieldCount is passed on
     * unchanged to the parent constructor.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVersion, TextView tvPhone, View btnSave, View ivBack, View tvLogout, View tvCancelAccount, RadioButton rbSignMemOff, RadioButton rbSignMemOn, RadioButton rbInsertScreenOff, RadioButton rbInsertScreenOn, RadioButton rbInfoStreamOff, RadioButton rbInfoStreamOn, RadioButton rbOpenScreenOff, RadioButton rbOpenScreenOn, RadioButton rbSplashFirst, RadioButton rbSplashSecond, RadioButton rbSplashThird, RadioButton rbValueOn, RadioButton rbValueOff, RadioButton rbProvinceOff, RadioButton rbProvinceOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
        this.tvPhone = tvPhone;
        this.btnSave = btnSave;
        this.ivBack = ivBack;
        this.tvLogout = tvLogout;
        this.tvCancelAccount = tvCancelAccount;
        this.rbSignMemOff = rbSignMemOff;
        this.rbSignMemOn = rbSignMemOn;
        this.rbInsertScreenOff = rbInsertScreenOff;
        this.rbInsertScreenOn = rbInsertScreenOn;
        this.rbInfoStreamOff = rbInfoStreamOff;
        this.rbInfoStreamOn = rbInfoStreamOn;
        this.rbOpenScreenOff = rbOpenScreenOff;
        this.rbOpenScreenOn = rbOpenScreenOn;
        this.rbSplashFirst = rbSplashFirst;
        this.rbSplashSecond = rbSplashSecond;
        this.rbSplashThird = rbSplashThird;
        this.rbValueOn = rbValueOn;
        this.rbValueOff = rbValueOff;
        this.rbProvinceOff = rbProvinceOff;
        this.rbProvinceOn = rbProvinceOn;
    }

    /**
     * The layout is inflated with no parent and is not attached to one, so the caller must place
     * the root view itself.
     */
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false);
    }
}

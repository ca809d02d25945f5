/*
 * Holds the settings screen's log-out and account-cancel controls, which the constructor sets
 * once.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of activity_setting (设置).
 */
public abstract class ActivitySettingBinding extends PlainBinding {
    @NonNull
    public final View logoutButton;

    @NonNull
    public final View accountCancelButton;

    /**
     * Both parameters are plain View, so swapping them compiles and puts each control in the
     * other's field.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View logoutButton, View accountCancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutButton = logoutButton;
        this.accountCancelButton = accountCancelButton;
    }
}

/*
 * Creates a binding for dialog_wx_login that keeps only the root view.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Hand-written binding for dialog_wx_login; it has no views and no variables.
 */
public class DialogWxLoginBindingImpl extends DialogWxLoginBinding {
    public DialogWxLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 declares no observable fields, and no view is looked up under root.
        super(bindingComponent, root, 0);
    }
}

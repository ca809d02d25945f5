/*
 * Builds the password-setting binding from views found by id under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_setting_password; it has no bindings to run.
 */
public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding {

    public ActivitySettingPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The fourteen ids follow the parent constructor order: back, title, the options group and
        // its three texts, the icon row, the password group, its tip, the four digit boxes and the
        // input. Each lookup is cast to its parameter type, so a layout view of another type
        // throws ClassCastException here. A missing id yields null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.layout_options),
                root.findViewById(R.id.tv_new_password),
                root.findViewById(R.id.tv_update_password),
                root.findViewById(R.id.tv_clear_password),
                root.findViewById(R.id.layout_replace_icon),
                root.findViewById(R.id.layout_password),
                root.findViewById(R.id.tv_password_tip),
                root.findViewById(R.id.tv_password1),
                root.findViewById(R.id.tv_password2),
                root.findViewById(R.id.tv_password3),
                root.findViewById(R.id.tv_password4),
                root.findViewById(R.id.password_input));
    }
}

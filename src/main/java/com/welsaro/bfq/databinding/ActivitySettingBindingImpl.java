/*
 * Builds the settings binding from the two controls found by id under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for activity_setting: finds the views by id; it has no variables.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Log-out comes first and account cancel second, matching the parent constructor. A
        // missing id yields null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.logout_button),
                root.findViewById(R.id.account_cancel_button));
    }
}

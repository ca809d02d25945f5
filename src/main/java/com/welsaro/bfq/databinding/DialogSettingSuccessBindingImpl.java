/*
 * Creates the setting-success binding by finding five views under root by id.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of dialog_setting_success; it has no bindings to run.
 */
public class DialogSettingSuccessBindingImpl extends DialogSettingSuccessBinding {

    public DialogSettingSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // iv_icon is cast to ImageView, and tv_title, tv_message and btn_primary to TextView;
        // btn_secondary may be any View. A missing id stores null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_icon),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_message),
                root.findViewById(R.id.btn_primary),
                root.findViewById(R.id.btn_secondary));
    }
}

/*
 * Builds the about-us binding by looking up every view once in the given root. It passes the views
 * to the parent constructor in that constructor's parameter order, with 0 local fields because the
 * layout binds no variables.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for activity_about_us: finds the views by id; it has no variables.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each findViewById result is cast by type inference to its parameter's type. A view of
        // the wrong class under an id therefore throws ClassCastException here, when the binding
        // is created, and a missing id passes null into a field marked NonNull.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tv_version),
                root.findViewById(R.id.tv_phone),
                root.findViewById(R.id.btn_save),
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_logout),
                root.findViewById(R.id.tv_cancel_account),
                root.findViewById(R.id.rb_sign_mem_off),
                root.findViewById(R.id.rb_sign_mem_on),
                root.findViewById(R.id.rb_insert_screen_off),
                root.findViewById(R.id.rb_insert_screen_on),
                root.findViewById(R.id.rb_info_stream_off),
                root.findViewById(R.id.rb_info_stream_on),
                root.findViewById(R.id.rb_open_screen_off),
                root.findViewById(R.id.rb_open_screen_on),
                root.findViewById(R.id.rb_splash_first),
                root.findViewById(R.id.rb_splash_second),
                root.findViewById(R.id.rb_splash_third),
                root.findViewById(R.id.rb_value_on),
                root.findViewById(R.id.rb_value_off),
                root.findViewById(R.id.rb_province_off),
                root.findViewById(R.id.rb_province_on));
    }
}

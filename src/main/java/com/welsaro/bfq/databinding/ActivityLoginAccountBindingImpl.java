/*
 * Builds the account-login binding from views found by id under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for activity_login_account: finds the views by id; it has no variables.
 */
public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding {
    public ActivityLoginAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two EditText ids and the ImageView id must name views of those types, because each
        // generic lookup is cast to its parameter type. The order matches the parent constructor.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.btn_login),
                root.findViewById(R.id.btn_wechat_login),
                root.findViewById(R.id.tv_privacy_policy),
                root.findViewById(R.id.tv_user_agreement),
                root.findViewById(R.id.user_name_input),
                root.findViewById(R.id.password_input),
                root.findViewById(R.id.iv_agreement_check));
    }
}

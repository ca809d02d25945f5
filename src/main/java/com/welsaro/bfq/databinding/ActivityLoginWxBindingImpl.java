/*
 * Builds the WeChat-login binding from views found by id under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for activity_login_wx: finds the views by id; it has no variables.
 */
public class ActivityLoginWxBindingImpl extends ActivityLoginWxBinding {
    public ActivityLoginWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The order matches the parent constructor and ends with the check image, whose lookup is
        // cast to ImageView. A missing id yields null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.btn_wx_auth),
                root.findViewById(R.id.tv_agreement),
                root.findViewById(R.id.tv_web_link),
                root.findViewById(R.id.tv_account_login),
                root.findViewById(R.id.iv_agreement_check));
    }
}

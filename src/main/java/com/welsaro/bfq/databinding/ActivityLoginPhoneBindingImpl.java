/*
 * Builds the phone-login binding from views found by id under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for activity_login_phone: finds the views by id; it has no variables.
 */
public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {
    public ActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The order matches the parent constructor: the two inputs, login, send-code, the two
        // switches, the two links and the check image. Each generic lookup is cast to its
        // parameter type, so a view of another type throws here.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.phone_value),
                root.findViewById(R.id.verify_value),
                root.findViewById(R.id.login_button),
                root.findViewById(R.id.send_code_text),
                root.findViewById(R.id.account_login_button),
                root.findViewById(R.id.wechat_login_button),
                root.findViewById(R.id.agreement_link),
                root.findViewById(R.id.user_agreement_link),
                root.findViewById(R.id.agreement_check));
    }
}

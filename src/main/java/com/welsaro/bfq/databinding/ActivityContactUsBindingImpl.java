/*
 * Builds the contact-us binding from the two views found under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for activity_contact_us: finds the views by id; it has no variables.
 */
public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {
    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments are positional, the group text first and the back control second. A missing id
        // leaves that field null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tv_qq_group),
                root.findViewById(R.id.iv_back));
    }
}

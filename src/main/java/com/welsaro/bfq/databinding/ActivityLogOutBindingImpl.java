/*
 * Builds the log-out binding from its two views found under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for activity_log_out: finds the views by id; it has no variables.
 */
public class ActivityLogOutBindingImpl extends ActivityLogOutBinding {
    public ActivityLogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The notice text comes first and the button second, matching the parent constructor. A
        // missing id yields null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.notice_text),
                root.findViewById(R.id.log_out_button));
    }
}

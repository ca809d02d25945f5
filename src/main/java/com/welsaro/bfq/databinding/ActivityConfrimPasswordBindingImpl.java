/*
 * Builds the confirm-password binding from views found by id under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_confrim_password; it has no bindings to run.
 */
public class ActivityConfrimPasswordBindingImpl extends ActivityConfrimPasswordBinding {

    public ActivityConfrimPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids are passed in the order the parent constructor expects: head, close, the four
        // digits, then the input. A missing id yields null even though the fields are marked
        // @NonNull.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.cl_head),
                root.findViewById(R.id.tv_head_close),
                root.findViewById(R.id.tv_password1),
                root.findViewById(R.id.tv_password2),
                root.findViewById(R.id.tv_password3),
                root.findViewById(R.id.tv_password4),
                root.findViewById(R.id.password_input));
    }
}

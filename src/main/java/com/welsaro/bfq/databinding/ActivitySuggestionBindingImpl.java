/*
 * Creates the suggestion binding by looking up its seven views under root by id and passing them
 * to ActivitySuggestionBinding.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for activity_suggestion: finds the views by id; it has no variables.
 */
public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {
    public ActivitySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The order must match the parent's parameters. Swapping the two EditText lookups or the
        // three TextView lookups would still compile, but the views would land in the wrong
        // fields.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.et_content),
                root.findViewById(R.id.et_contact),
                root.findViewById(R.id.tv_option_function),
                root.findViewById(R.id.tv_option_content),
                root.findViewById(R.id.tv_option_other),
                root.findViewById(R.id.btn_submit));
    }
}

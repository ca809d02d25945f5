/*
 * Creates the tip dialog binding from four id lookups under root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of dialog_tip; it has no bindings to run.
 */
public class DialogTipBindingImpl extends DialogTipBinding {

    public DialogTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The order is title_view, message_view, cancel_view, confirm_view, matching the parent's
        // titleView, messageView, cancelView and confirmView parameters.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.title_view),
                root.findViewById(R.id.message_view),
                root.findViewById(R.id.cancel_view),
                root.findViewById(R.id.confirm_view));
    }
}

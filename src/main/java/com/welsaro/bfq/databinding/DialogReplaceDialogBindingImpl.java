/*
 * Creates the replace-dialog binding from six id lookups under root, in the parent's parameter
 * order.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of dialog_replace_dialog; it has no bindings to run.
 */
public class DialogReplaceDialogBindingImpl extends DialogReplaceDialogBinding {

    public DialogReplaceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // iv_icon must be an ImageView, rv_icons a RecyclerView and the other four TextViews. A
        // view of another class fails the cast at construction.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.iv_icon),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_tips),
                root.findViewById(R.id.rv_icons),
                root.findViewById(R.id.btn_cancel),
                root.findViewById(R.id.btn_confirm));
    }
}

/*
 * Creates the add-operation dialog binding from three id lookups under root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of dialog_add_operation; it has no bindings to run.
 */
public class DialogAddOperationBindingImpl extends DialogAddOperationBinding {

    public DialogAddOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three parameters are TextView, so the compiler cannot catch a reordering of these
        // lookups.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tv_add_file),
                root.findViewById(R.id.tv_create_folder),
                root.findViewById(R.id.tv_cancel));
    }
}

/*
 * Creates the edit-file binding from five id lookups under root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of dialog_edit_file; it has no bindings to run.
 */
public class DialogEditFileBindingImpl extends DialogEditFileBinding {

    public DialogEditFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // edit_name is cast to EditText, and text_title and text_count to TextView, when passed;
        // btn_back and btn_confirm may be any View.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.text_title),
                root.findViewById(R.id.edit_name),
                root.findViewById(R.id.text_count),
                root.findViewById(R.id.btn_confirm));
    }
}

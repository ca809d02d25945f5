/*
 * Creates the choose-folder binding from three id lookups under root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of dialog_choose_folder; it has no bindings to run.
 */
public class DialogChooseFolderBindingImpl extends DialogChooseFolderBinding {

    public DialogChooseFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // recycler_view must be a RecyclerView, and the other two views are cast to TextView when
        // passed. A missing id would store null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_confirm));
    }
}

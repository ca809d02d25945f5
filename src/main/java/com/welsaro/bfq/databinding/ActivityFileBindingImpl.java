/*
 * Builds the file-screen binding from views found by id under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_file; it has no bindings to run.
 */
public class ActivityFileBindingImpl extends ActivityFileBinding {

    public ActivityFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids follow the parent constructor order exactly: title, grid, the three layouts, add,
        // the four operations, then select-all. Each generic lookup is cast to its parameter type,
        // so a mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.layout_select_bar),
                root.findViewById(R.id.layout_empty),
                root.findViewById(R.id.layout_operation),
                root.findViewById(R.id.iv_add),
                root.findViewById(R.id.tv_save),
                root.findViewById(R.id.tv_move),
                root.findViewById(R.id.tv_delete),
                root.findViewById(R.id.tv_rename),
                root.findViewById(R.id.tv_select_all));
    }
}

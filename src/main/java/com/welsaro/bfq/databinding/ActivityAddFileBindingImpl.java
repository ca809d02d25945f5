/*
 * Builds the add-file binding from the views found under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_add_file; it has no bindings to run.
 */
public class ActivityAddFileBindingImpl extends ActivityAddFileBinding {

    public ActivityAddFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each generic findViewById result is cast to its parameter type, so a view of another
        // type under that id throws ClassCastException here. A missing id yields null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.select_all_button),
                root.findViewById(R.id.selected_count_view),
                root.findViewById(R.id.import_button));
    }
}

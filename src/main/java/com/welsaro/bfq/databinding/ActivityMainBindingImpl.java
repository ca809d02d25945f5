/*
 * Builds the main-screen binding from the container and the two tabs found under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_main; it has no bindings to run.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The container lookup comes first, then the home and mine tabs, matching the parent
        // constructor. A missing id yields null.
        super(bindingComponent, root, 0, root.findViewById(R.id.fl_container),
                root.findViewById(R.id.tab_home), root.findViewById(R.id.tab_mine));
    }
}

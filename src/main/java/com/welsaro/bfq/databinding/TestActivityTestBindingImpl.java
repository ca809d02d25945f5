/*
 * Concrete binding created for the layout, passing a local field count of 0 to the parent.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of test_activity_test; it has no views or bindings.
 */
public class TestActivityTestBindingImpl extends TestActivityTestBinding {

    public TestActivityTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 matches the absence of bindings: there are no local fields to track.
        super(bindingComponent, root, 0);
    }
}

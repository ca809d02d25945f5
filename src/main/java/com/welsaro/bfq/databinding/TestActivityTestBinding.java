package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of test_activity_test, a layout with no views the code uses.
 */
public abstract class TestActivityTestBinding extends ViewDataBinding {

    protected TestActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract layout binding that adds nothing to PlainBinding; its constructor only forwards the
 * binding component, root view and local field count.
 */
package com.welsaro.bfq.databinding;

import android.view.View;


/**
 * Binding of test_activity_test, a layout with no views the code uses.
 */
public abstract class TestActivityTestBinding extends PlainBinding {

    protected TestActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

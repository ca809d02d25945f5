/*
 * Passes its three arguments straight to PlainBinding and adds nothing else.
 */
package com.welsaro.bfq.databinding;

import android.view.View;


/**
 * Binding of dialog_wx_login; no class uses the dialog, so it has no views.
 */
public abstract class DialogWxLoginBinding extends PlainBinding {
    protected DialogWxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

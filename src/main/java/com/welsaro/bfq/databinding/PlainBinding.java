/*
 * Fills ViewDataBinding's abstract hooks with no-op results, so subclasses only need to store
 * views.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings (no data-binding compiler runs here): their layouts bind no
 * variables and no expressions, so there is nothing to execute, invalidate or observe.
 */
public abstract class PlainBinding extends ViewDataBinding {
    protected PlainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Returning false tells the framework that nothing is waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * False reports that no variable with that id exists here, so any value passed is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No fields are observed, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

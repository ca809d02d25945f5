/*
 * Keeps four TextViews of dialog_tip as final fields set once in the constructor. A static inflate
 * builds the layout detached from any parent.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of dialog_tip: the title, the message and the cancel and confirm buttons.
 */
public abstract class DialogTipBinding extends PlainBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;

    /**
     * All four parameters share one type, so only the argument order in DialogTipBindingImpl
     * decides which view lands in which field.
     */
    protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView,
            TextView messageView,
            TextView cancelView,
            TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

    /**
     * The returned root has no parent; the caller must set it as dialog content or add it to a
     * container.
     */
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_tip, null, false);
    }
}

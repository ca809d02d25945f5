/*
 * Holds the contact-us screen's group text and back control. A static factory inflates the layout
 * and returns its binding.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_contact_us (联系我们).
 */
public abstract class ActivityContactUsBinding extends PlainBinding {
    @NonNull
    public final TextView tvQqGroup;

    @NonNull
    public final View ivBack;

    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvQqGroup, View ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQqGroup = tvQqGroup;
        this.ivBack = ivBack;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself. The data binding library picks the concrete binding class for this layout.
     */
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, null, false);
    }
}

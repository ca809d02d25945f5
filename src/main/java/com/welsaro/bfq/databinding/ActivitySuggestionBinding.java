/*
 * Holds the seven views of activity_suggestion as final fields, set once in the constructor by
 * ActivitySuggestionBindingImpl. A static inflate builds the layout without attaching it to any
 * parent.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_suggestion (意见反馈).
 */
public abstract class ActivitySuggestionBinding extends PlainBinding {
    @NonNull
    public final View ivBack;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final TextView tvOptionFunction;

    @NonNull
    public final TextView tvOptionContent;

    @NonNull
    public final TextView tvOptionOther;

    @NonNull
    public final View btnSubmit;

    /**
     * Fields are assigned in parameter order with no null check, so each argument must already be
     * the matching view. _localFieldCount goes to PlainBinding unchanged.
     */
    protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack, EditText etContent, EditText etContact, TextView tvOptionFunction, TextView tvOptionContent, TextView tvOptionOther, View btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etContent = etContent;
        this.etContact = etContact;
        this.tvOptionFunction = tvOptionFunction;
        this.tvOptionContent = tvOptionContent;
        this.tvOptionOther = tvOptionOther;
        this.btnSubmit = btnSubmit;
    }

    /**
     * Null as parent and false for attach mean the root is not added to any ViewGroup, so the
     * caller must place binding.getRoot() itself.
     */
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_suggestion, null, false);
    }
}

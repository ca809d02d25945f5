/*
 * Keeps the views of the confirm-password screen as final fields that the constructor sets once.
 * They are a head area with its close control, four single-digit text boxes and an input field.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of activity_confrim_password: the hint head with its close button, the four digit boxes and the password input.
 */
public abstract class ActivityConfrimPasswordBinding extends PlainBinding {
    @NonNull
    public final View clHead;
    @NonNull
    public final View tvHeadClose;
    /**
     * tvPassword1 to tvPassword4 are four separate views in display order. Nothing in this binding
     * links them to passwordInput.
     */
    @NonNull
    public final TextView tvPassword1;
    @NonNull
    public final TextView tvPassword2;
    @NonNull
    public final TextView tvPassword3;
    @NonNull
    public final TextView tvPassword4;
    @NonNull
    public final EditText passwordInput;

    /**
     * The views are taken by position. clHead and tvHeadClose are both plain View, so swapping
     * them in a subclass call would still compile.
     */
    protected ActivityConfrimPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View clHead,
            View tvHeadClose,
            TextView tvPassword1,
            TextView tvPassword2,
            TextView tvPassword3,
            TextView tvPassword4,
            EditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHead = clHead;
        this.tvHeadClose = tvHeadClose;
        this.tvPassword1 = tvPassword1;
        this.tvPassword2 = tvPassword2;
        this.tvPassword3 = tvPassword3;
        this.tvPassword4 = tvPassword4;
        this.passwordInput = passwordInput;
    }
}

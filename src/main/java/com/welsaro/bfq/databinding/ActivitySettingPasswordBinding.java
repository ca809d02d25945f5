/*
 * Holds the password-setting screen's views as final fields that the constructor sets once. They
 * are a back control and title, an options group with new, update and clear texts, an
 * icon-replacement row, and a password group with its tip, four digit boxes and an input. Callers
 * read or write the digits and the groups directly through these fields.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of activity_setting_password: the back button, the option rows, the icon row and the four-digit password entry.
 */
public abstract class ActivitySettingPasswordBinding extends PlainBinding {
    @NonNull
    public final View ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * layoutOptions, layoutReplaceIcon and layoutPassword are plain View, so callers can change
     * their visibility but must cast to reach any children.
     */
    @NonNull
    public final View layoutOptions;
    @NonNull
    public final TextView tvNewPassword;
    @NonNull
    public final TextView tvUpdatePassword;
    @NonNull
    public final TextView tvClearPassword;
    @NonNull
    public final View layoutReplaceIcon;
    @NonNull
    public final View layoutPassword;
    @NonNull
    public final TextView tvPasswordTip;
    /**
     * tvPassword1 to tvPassword4 are separate TextViews in order one to four. Nothing in this
     * binding links them to passwordInput.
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
     * This takes fourteen positional views, and their order must match the subclass call. The
     * View-typed groups can be swapped among themselves, and so can the TextView entries, without
     * a compile error.
     */
    protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivBack,
            TextView tvTitle,
            View layoutOptions,
            TextView tvNewPassword,
            TextView tvUpdatePassword,
            TextView tvClearPassword,
            View layoutReplaceIcon,
            View layoutPassword,
            TextView tvPasswordTip,
            TextView tvPassword1,
            TextView tvPassword2,
            TextView tvPassword3,
            TextView tvPassword4,
            EditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.layoutOptions = layoutOptions;
        this.tvNewPassword = tvNewPassword;
        this.tvUpdatePassword = tvUpdatePassword;
        this.tvClearPassword = tvClearPassword;
        this.layoutReplaceIcon = layoutReplaceIcon;
        this.layoutPassword = layoutPassword;
        this.tvPasswordTip = tvPasswordTip;
        this.tvPassword1 = tvPassword1;
        this.tvPassword2 = tvPassword2;
        this.tvPassword3 = tvPassword3;
        this.tvPassword4 = tvPassword4;
        this.passwordInput = passwordInput;
    }
}

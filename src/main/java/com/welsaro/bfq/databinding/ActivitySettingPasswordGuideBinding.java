/*
 * Holds the password guide screen's views as final fields that the constructor sets once. They are
 * title and content texts, a password group with four digit boxes and an input, a replacement
 * group with a tip and an icon list, and a next control. It has no inflate factory, so an instance
 * is built by a subclass that hands in these views.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_setting_password_guide: the texts, the password entry, and the icon choice shown once the password is set.
 */
public abstract class ActivitySettingPasswordGuideBinding extends PlainBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final View llPassword;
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
    @NonNull
    public final View llReplace;
    @NonNull
    public final TextView tvPasswordTip;
    /**
     * rvIcons is a RecyclerView, so it shows nothing until a caller gives it an adapter and a
     * layout manager.
     */
    @NonNull
    public final RecyclerView rvIcons;
    @NonNull
    public final View btnNext;

    /**
     * This takes twelve positional views. llPassword, llReplace and btnNext are plain View, so
     * swapping any two of them compiles without error.
     */
    protected ActivitySettingPasswordGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            TextView tvContent,
            View llPassword,
            TextView tvPassword1,
            TextView tvPassword2,
            TextView tvPassword3,
            TextView tvPassword4,
            EditText passwordInput,
            View llReplace,
            TextView tvPasswordTip,
            RecyclerView rvIcons,
            View btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.llPassword = llPassword;
        this.tvPassword1 = tvPassword1;
        this.tvPassword2 = tvPassword2;
        this.tvPassword3 = tvPassword3;
        this.tvPassword4 = tvPassword4;
        this.passwordInput = passwordInput;
        this.llReplace = llReplace;
        this.tvPasswordTip = tvPasswordTip;
        this.rvIcons = rvIcons;
        this.btnNext = btnNext;
    }
}

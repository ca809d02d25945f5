/*
 * Holds five views of dialog_setting_success as final fields set once in the constructor. A static
 * inflate builds the layout with a parent and attach flag chosen by the caller.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of dialog_setting_success: the icon, the title, the message and the two buttons.
 */
public abstract class DialogSettingSuccessBinding extends PlainBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
    /**
     * btnPrimary is a TextView, so its label can be set directly. btnSecondary is a plain View and
     * supports only View methods without a cast.
     */
    @NonNull
    public final TextView btnPrimary;
    @NonNull
    public final View btnSecondary;

    protected DialogSettingSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvTitle,
            TextView tvMessage,
            TextView btnPrimary,
            View btnSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }

    /**
     * With root null and attachToRoot false, the view comes back unattached. With true, the new
     * view is added to root and must not be added again.
     */
    public static DialogSettingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_setting_success, root, attachToRoot);
    }
}

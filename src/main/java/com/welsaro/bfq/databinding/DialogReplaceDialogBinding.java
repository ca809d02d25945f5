/*
 * Holds the six views of dialog_replace_dialog as final fields set once in the constructor. A
 * static inflate builds the layout with a parent and attach flag chosen by the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welsaro.bfq.R;

/**
 * Binding of dialog_replace_dialog: the icon, the title, the tips, the icon grid and the two buttons.
 */
public abstract class DialogReplaceDialogBinding extends PlainBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTips;
    /**
     * Only the RecyclerView is stored here; its items and layout manager are set by the caller.
     */
    @NonNull
    public final RecyclerView rvIcons;
    /**
     * Both buttons are TextViews, so their labels can be changed with setText without a cast.
     */
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;

    protected DialogReplaceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvTitle,
            TextView tvTips,
            RecyclerView rvIcons,
            TextView btnCancel,
            TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvTips = tvTips;
        this.rvIcons = rvIcons;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    /**
     * Passing attachToRoot true adds the new view to root. The caller must then not add
     * binding.getRoot() to that parent again, which would throw IllegalStateException.
     */
    public static DialogReplaceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_replace_dialog, root, attachToRoot);
    }
}

/*
 * Holds the three option TextViews of dialog_add_operation and inflates that layout without a
 * parent. The caller is left to attach binding.getRoot().
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of dialog_add_operation: the add-file, create-folder and cancel options.
 */
public abstract class DialogAddOperationBinding extends PlainBinding {
    @NonNull
    public final TextView tvAddFile;
    @NonNull
    public final TextView tvCreateFolder;
    @NonNull
    public final TextView tvCancel;

    /**
     * The three views are stored in the order given; the Impl passes tv_add_file, tv_create_folder
     * and tv_cancel to match.
     */
    protected DialogAddOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAddFile,
            TextView tvCreateFolder,
            TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddFile = tvAddFile;
        this.tvCreateFolder = tvCreateFolder;
        this.tvCancel = tvCancel;
    }

    /**
     * With a null parent, LayoutInflater creates no layout params from the root element's layout_
     * attributes.
     */
    public static DialogAddOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_add_operation, null, false);
    }
}

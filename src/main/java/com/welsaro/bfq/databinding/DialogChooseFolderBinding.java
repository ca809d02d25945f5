/*
 * Holds the folder RecyclerView and the cancel and confirm TextViews of dialog_choose_folder, each
 * assigned once. A static inflate builds the layout detached from any parent.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaro.bfq.R;

/**
 * Binding of dialog_choose_folder: the folder list and the cancel and confirm buttons.
 */
public abstract class DialogChooseFolderBinding extends PlainBinding {
    /**
     * Only the view is stored. The caller must supply the adapter, the layout manager and the item
     * data before any rows appear.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected DialogChooseFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            TextView tvCancel,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * The caller is responsible for attaching binding.getRoot(), since the inflater is told not to
     * attach it.
     */
    public static DialogChooseFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_choose_folder, null, false);
    }
}

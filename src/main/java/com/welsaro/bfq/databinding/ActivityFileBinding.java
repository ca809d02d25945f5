/*
 * Holds the file screen's views as final fields that the constructor sets once. They are a title,
 * a grid, a select bar, an empty hint, an add control, an operation bar with save, move, delete
 * and rename controls, and a select-all text. A subclass supplies the views, and callers show,
 * hide or read them directly through these fields.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_file: the title, the file grid, the select bar, the empty hint, the add button and the operation bar.
 */
public abstract class ActivityFileBinding extends PlainBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View layoutSelectBar;
    @NonNull
    public final View layoutEmpty;
    @NonNull
    public final View layoutOperation;
    @NonNull
    public final View ivAdd;
    /**
     * tvSave, tvMove, tvDelete and tvRename are typed View, so callers can set listeners or
     * visibility on them but need a cast to change text.
     */
    @NonNull
    public final View tvSave;
    @NonNull
    public final View tvMove;
    @NonNull
    public final View tvDelete;
    @NonNull
    public final View tvRename;
    @NonNull
    public final TextView tvSelectAll;

    /**
     * This takes eleven positional views, and eight of them are plain View. Two swapped arguments
     * in a subclass call still compile and bind the wrong controls without any error.
     */
    protected ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            RecyclerView recyclerView,
            View layoutSelectBar,
            View layoutEmpty,
            View layoutOperation,
            View ivAdd,
            View tvSave,
            View tvMove,
            View tvDelete,
            View tvRename,
            TextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.layoutSelectBar = layoutSelectBar;
        this.layoutEmpty = layoutEmpty;
        this.layoutOperation = layoutOperation;
        this.ivAdd = ivAdd;
        this.tvSave = tvSave;
        this.tvMove = tvMove;
        this.tvDelete = tvDelete;
        this.tvRename = tvRename;
        this.tvSelectAll = tvSelectAll;
    }
}

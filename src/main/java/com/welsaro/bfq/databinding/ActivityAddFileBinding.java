/*
 * Holds the four views of the add-file screen as final fields that the constructor sets once from
 * a subclass that looks them up. Callers then reach the grid, the select-all text, the count and
 * the import control through these fields.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_add_file: the media grid, the select-all button, the chosen count and the import button.
 */
public abstract class ActivityAddFileBinding extends PlainBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView selectAllButton;
    @NonNull
    public final TextView selectedCountView;
    @NonNull
    public final View importButton;

    /**
     * The views are taken by position and must arrive in field order. The binding component, root
     * and count go unchanged to PlainBinding.
     */
    protected ActivityAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            TextView selectAllButton,
            TextView selectedCountView,
            View importButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.selectAllButton = selectAllButton;
        this.selectedCountView = selectedCountView;
        this.importButton = importButton;
    }
}

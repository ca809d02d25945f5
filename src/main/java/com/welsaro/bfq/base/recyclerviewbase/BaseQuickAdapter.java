/*
 * Each holder is built once from the single layout and wired to the adapter. Binding then only
 * calls the subclass's convert with the item at that position. The data list is the only source of
 * both the count and the items, so a change to it needs setNewData or a notify call before the
 * list shows it.
 */
package com.welsaro.bfq.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.recycler.holder.LoadMoreView;
import app.ui.recycler.listeners.ItemClickListener;
import app.ui.recycler.listeners.ItemLongClickListener;

/**
 * Single-layout list adapter in the style of BRVAH: one item layout, a data list, convert() per
 * item, and item, long and child click listeners. Item clicks go through ItemClickListener; long
 * clicks go to onItemLongClickListener and are then claimed by ItemLongClickListener; clicks on
 * views registered with BaseViewHolder.addOnClickListener go to onItemChildClickListener.
 */
public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public final int layoutResId;
    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first holder has been
     * created.
     */
    public Context context;
    /**
     * Never null after construction or setNewData, because a null list is replaced by an empty
     * ArrayList. The list passed in is kept, not copied, so later changes to it are changes to the
     * adapter's data.
     */
    public List data;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public LoadMoreView loadMoreView = new LoadMoreView();

    public BaseQuickAdapter(int layoutResId, List data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList() : data;
    }

    public abstract void convert(BaseViewHolder helper, Object item);

    /** Replaces the list (null means empty) and redraws everything. */
    public void setNewData(List data) {
        this.data = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        final BaseViewHolder holder = new BaseViewHolder(
                LayoutInflater.from(context).inflate(layoutResId, parent, false));
        // This back link lets BaseViewHolder.addOnClickListener reach onItemChildClickListener.
        holder.adapter = this;
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        final ItemLongClickListener claim = new ItemLongClickListener(this, holder);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A holder that is not laid out or is being removed reports position -1. That case
                // is skipped, so the listener never gets an invalid index.
                if (onItemLongClickListener != null && holder.getLayoutPosition() >= 0) {
                    onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, holder.getLayoutPosition());
                }
                // Claims the press, so releasing it does not also count as a click.
                return claim.onLongClick(v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Relies on data matching what RecyclerView was last told. A list that shrank without a
        // notify call makes get throw IndexOutOfBoundsException.
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

package com.welsaro.bfq.ui.home;

import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;
import com.welsaro.bfq.base.recyclerviewbase.BaseViewHolder;

import app.home.callbacks.FolderSelectClickListener;

import java.io.File;
import java.util.List;

public class FolderAdapter extends BaseQuickAdapter {

    /**
     * Single choice. Position 0 starts checked, so the first folder is preselected.
     */
    public int selectedPosition = 0;

    public FolderAdapter(List<File> data) {
        super(2131427596, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        File file = (File) item;
        holder.setText(2131232243, file.getName());
        // Exactly one row is checked: the one whose layout position equals selectedPosition.
        holder.setChecked(2131231098, holder.getLayoutPosition() == selectedPosition);
        holder.getView(2131231970).setOnClickListener(new FolderSelectClickListener(this, holder));

    }
}

/*
 * Lists folders by name as single-choice rows, checking only the row whose layout position equals
 * selectedPosition. Every row's click is handed to FolderSelectClickListener along with this
 * adapter and the row's holder.
 */
package com.welsaro.bfq.ui.home;

import com.welsaro.bfq.R;
import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;
import com.welsaro.bfq.base.recyclerviewbase.BaseViewHolder;

import app.home.callbacks.FolderSelectClickListener;

import java.io.File;
import java.util.List;

public class FolderAdapter extends BaseQuickAdapter {

    /**
     * Index of the one checked row; 0 checks the first folder until it changes.
     */
    public int selectedPosition = 0;

    public FolderAdapter(List<File> data) {
        super(R.layout.item_folder, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        File file = (File) item;
        holder.setText(R.id.tv_file_name, file.getName());
        holder.setChecked(R.id.item_select, holder.getLayoutPosition() == selectedPosition);
        holder.getView(R.id.layout_folder_item).setOnClickListener(new FolderSelectClickListener(this, holder));

    }
}

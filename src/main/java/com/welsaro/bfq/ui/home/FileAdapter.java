/*
 * Binds each File of the listing to a grid cell, showing a thumbnail loaded by CommonUtils for a
 * regular file, a folder icon for anything else, plus the name and last-modified time. The
 * selection marker follows selectedPositions, which FileActivity edits before it calls the notify
 * methods.
 */
package com.welsaro.bfq.ui.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;

import com.welsaro.bfq.R;
import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;
import com.welsaro.bfq.base.recyclerviewbase.BaseViewHolder;

import common.util.CommonUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter {

    /**
     * Adapter positions of the selected cells, kept as Integer values; FileActivity clears it on
     * every reload.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Formats lastModified as year/month/day followed by 24-hour hour:minute.
     */
    public SimpleDateFormat fm = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    public FileAdapter(List<File> data) {
        super(R.layout.item_file, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        File file = (File) item;
        TextView name = (TextView) holder.getView(R.id.tv_file_name);
        name.setTextSize(Dimension.SP, 14);
        if (file.isFile())
            CommonUtils.loadImage(context, file.getPath(), (ImageView) holder.getView(R.id.iv_file_icon));
        else ((ImageView) holder.getView(R.id.iv_file_icon)).setImageResource(R.drawable.ic_dialog_folder);
        holder.setText(R.id.tv_file_name, file.getName());
        holder.setText(R.id.tv_file_time, fm.format(new Date(file.lastModified())));
        // Compared by layout position, the same indices that FileActivity stores in
        // selectedPositions.
        holder.getView(R.id.item_select).setSelected(selectedPositions.contains(holder.getLayoutPosition()));
        // Clicks on the selection marker go to the adapter's child-click handling.
        holder.addOnClickListener(R.id.item_select);
    }


}

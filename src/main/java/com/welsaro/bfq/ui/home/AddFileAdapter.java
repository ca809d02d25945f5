/*
 * Binds each media item in the add-file grid to a cell, showing its thumbnail from the item's
 * image path and a selection mark that reflects its chosen flag.
 */
package com.welsaro.bfq.ui.home;

import android.widget.ImageView;

import com.welsaro.bfq.R;
import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;
import com.welsaro.bfq.base.recyclerviewbase.BaseViewHolder;
import com.welsaro.bfq.bean.MediaDetailsInfo;

import common.util.CommonUtils;

import java.util.List;

/**
 * 添加文件adapter
 */
public class AddFileAdapter extends BaseQuickAdapter {


    public AddFileAdapter(List<MediaDetailsInfo> data) {
        super(R.layout.add_file_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MediaDetailsInfo detailsInfo = (MediaDetailsInfo) item;

        CommonUtils.loadImage(context, detailsInfo.getImgUrl(),  (ImageView) helper.getView(R.id.file_icon));
        helper.getView(R.id.select_all_button).setSelected(detailsInfo.isChoose());
        // Registering the mark as a child click target lets the activity's item-child listener
        // toggle the item when the mark is tapped.
        helper.addOnClickListener(R.id.select_all_button);
    }
}

package app.ui.recycler.listeners;

import android.view.View;

import app.ui.recycler.holder.IconVisibilityHelper;
import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;

/**
 * Acts only when the helper's mode is 3, switching it back to 1. Clicks in any other mode do
 * nothing.
 */
public class LoadMoreClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;

    public LoadMoreClickListener(BaseQuickAdapter fileAdapter) {
        this.adapter = fileAdapter;
    }

    @Override
    public void onClick(View v) {
        IconVisibilityHelper mIconVisibilityHelper = adapter.iconVisibilityHelper;
        if (mIconVisibilityHelper.mode == 3) {
            mIconVisibilityHelper.mode = 1;
            // the row right after the data items
            int pos = adapter.data.size();
            // Refreshes just that extra row, not the data rows.
            adapter.notifyItemChanged(pos);
        }
    }
}

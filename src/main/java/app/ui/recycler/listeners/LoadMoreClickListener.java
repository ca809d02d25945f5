package app.ui.recycler.listeners;

import android.view.View;

import com.welsaro.bfq.base.recyclerviewbase.BaseQuickAdapter;

/**
 * Acts only when the load-more view's mode is 3, switching it back to 1. Clicks in any other mode do
 * nothing.
 */
public class LoadMoreClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;

    public LoadMoreClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.loadMoreView.mode == 3) {
            adapter.loadMoreView.mode = 1;
            // the row right after the data items
            int pos = adapter.data.size();
            // Refreshes just that extra row, not the data rows.
            adapter.notifyItemChanged(pos);
        }
    }
}

/*
 * Moves FolderAdapter's single selection to the clicked row and redraws just the old and new rows.
 */
package app.home.callbacks;

import android.view.View;

import com.welsaro.bfq.base.recyclerviewbase.BaseViewHolder;
import com.welsaro.bfq.ui.home.FolderAdapter;

public class FolderSelectClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final BaseViewHolder holder;

    public FolderSelectClickListener(FolderAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // 选择
        if (adapter.selectedPosition == holder.getLayoutPosition()) {
            return;
        }
        int old = adapter.selectedPosition;
        adapter.selectedPosition = holder.getLayoutPosition();
        // Moving from row 2 to row 5, for example, rebinds row 2 and then row 5 against the new
        // selectedPosition.
        adapter.notifyItemChanged(old);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}

/*
 * Moves the icon adapter's selection to this row: it stores the new selectedPosition and notifies
 * both the old and the new row with payload 0.
 */
package app.ui.replaceicon.listeners;

import android.view.View;

import com.welsaro.bfq.adapter.ReplaceIconAdapter;

public final class ReplaceIconClickListener implements View.OnClickListener {
    public final int position;
    public final ReplaceIconAdapter adapter;

    public ReplaceIconClickListener(ReplaceIconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;
        Integer payload = 0;
        // Tapping the row that is already selected notifies the same position twice.
        adapter.notifyItemChanged(previousPosition, payload);
        adapter.notifyItemChanged(adapter.selectedPosition, payload);
    }
}

/*
 * Keeps at most one image view selected on SuggestionActivity. It records the current view in the
 * activity's shared selectedView field so other code can read the choice.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.SuggestionActivity;

public final class ImageSelectListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public ImageSelectListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public final void onClick(View view) {
        SuggestionActivity suggestionActivity = this.activity;
        View selected = suggestionActivity.selectedView;
        // There are three cases. With nothing selected, the tapped view becomes the selection.
        // Tapping the selected view clears it and sets selectedView to null. Tapping a different
        // view deselects the old one and moves the selection.
        if (selected == null) {
            view.setSelected(true);
            suggestionActivity.selectedView = view;
        } else if (selected == view) {
            view.setSelected(false);
            suggestionActivity.selectedView = null;
        } else {
            selected.setSelected(false);
            view.setSelected(true);
            suggestionActivity.selectedView = view;
        }
    }
}

/*
 * Click handler for the suggestion screen's back control, which calls the activity's normal back
 * handling.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.SuggestionActivity;

public final class SuggestionBackListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionBackListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

/*
 * Back button handler for AboutUsActivity. It calls onBackPressed, so it acts the same as the
 * system back key.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.AboutUsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public BackClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

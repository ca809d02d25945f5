package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

/**
 * Opens the privacy policy page.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public PrivacyPolicyClickListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        // Uses 0 here; the user agreement button uses 1 with the same entry.
        WebViewActivity.start(this.activity.mView, 0);
    }
}

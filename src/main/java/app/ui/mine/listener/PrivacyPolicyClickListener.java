/*
 * Click handler on the account login screen that opens the privacy policy page through
 * WebViewActivity, using the screen's activity field as the launching context.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public PrivacyPolicyClickListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        // 1 = 隐私政策; the user agreement button uses 0 with the same entry.
        WebViewActivity.start(this.activity.activity, 1);
    }
}

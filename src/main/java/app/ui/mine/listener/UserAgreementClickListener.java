/*
 * Click handler on the account login screen that opens the user agreement page through
 * WebViewActivity, using the screen's activity field.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

public final class UserAgreementClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public UserAgreementClickListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 = 用户协议; the privacy policy button uses 1 with the same entry.
        WebViewActivity.start(this.activity.activity, 0);
    }
}

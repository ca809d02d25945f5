/*
 * Click handler on the login screen that flips the agreement checkbox's selected state, which the
 * WeChat login listener checks before sending an auth request.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.LoginActivity;

public final class LoginAgreementToggleListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginAgreementToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.ivAgreementCheck.setSelected(!activity.binding.ivAgreementCheck.isSelected());
    }
}

package app.login.flow;

import android.view.View;

import com.welsaro.bfq.ui.login.LoginPhoneActivity;

/**
 * Toggles agreement on the phone login screen.
 */
public final class AgreementToggleListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public AgreementToggleListener(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flip the flag first, because the checkbox and updateLoginButton both read the new value.
        this.activity.setAgreed(!this.activity.isAgreed());
        boolean agreed = this.activity.isAgreed();
        this.activity.getBinding().agreementCheck.setSelected(agreed);
        this.activity.updateLoginButton();
    }
}

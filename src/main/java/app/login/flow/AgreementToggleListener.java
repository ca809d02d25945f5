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
        // Flip the flag first, because the checkbox and refreshLoginState both read the new value.
        this.activity.agreed = !this.activity.agreed;
        boolean agreed = this.activity.agreed;
        this.activity.getBinding().agreeCheck.setSelected(agreed);
        this.activity.refreshLoginState();
    }
}

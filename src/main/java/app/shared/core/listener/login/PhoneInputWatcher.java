/*
 * Text watcher that reacts only after each edit: afterTextChanged asks the activity to recompute
 * its login button, and the two earlier hooks do nothing. One instance can watch several fields,
 * because it ignores which text changed and leaves the checks to updateLoginButton.
 */
package app.shared.core.listener.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.welsaro.bfq.ui.login.LoginPhoneActivity;

/**
 * Phone number and SMS code inputs of the phone login screen; every change refreshes the login
 * button.
 */
public final class PhoneInputWatcher implements TextWatcher {
    public final LoginPhoneActivity activity;

    public PhoneInputWatcher(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.updateLoginButton();
    }
}

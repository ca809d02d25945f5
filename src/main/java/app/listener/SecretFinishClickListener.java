/*
 * Click handler that closes the SecretSettingActivity it was built with by calling finish on it;
 * the clicked view is not used.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.SecretSettingActivity;

public final class SecretFinishClickListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }

    public SecretFinishClickListener(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }

}

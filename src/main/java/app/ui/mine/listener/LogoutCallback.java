/*
 * Confirm action of the logout dialog. It runs AboutUsActivity.logout on the stored activity.
 */
package app.ui.mine.listener;

import android.app.Activity;

import com.welsaro.bfq.ui.mine.AboutUsActivity;

import app.main.core.dialog.listener.ConfirmListener;

public class LogoutCallback implements ConfirmListener {
    public final Activity activity;

    public LogoutCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AboutUsActivity.logout(this.activity);
    }
}

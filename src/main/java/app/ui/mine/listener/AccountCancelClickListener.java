/*
 * Click handler on the settings screen that asks the user to confirm account cancellation, passing
 * the settings activity to CancelAccountConfirm as the dialog's confirm action.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.SettingActivity;

import app.ui.dialog.listeners.ConfirmDialog;

public final class AccountCancelClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public AccountCancelClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is cancelled here. Cancellation happens only if the dialog invokes
        // CancelAccountConfirm.
        new ConfirmDialog(activity.getContext()).show("提示", "确定注销账号吗？", new CancelAccountConfirm(activity));
    }
}

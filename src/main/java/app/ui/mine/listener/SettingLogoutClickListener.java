/*
 * A click handler for the settings logout entry. Each click builds a new confirmation dialog on
 * the activity's context and hands it a LogoutCallback bound to the same activity.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.SettingActivity;

import app.ui.dialog.listeners.ConfirmDialog;

public final class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is logged out here. Logout happens only if the dialog invokes LogoutCallback.
        new ConfirmDialog(activity.getContext()).show("提示", "确定退出登录吗？", new LogoutCallback(activity));
    }
}

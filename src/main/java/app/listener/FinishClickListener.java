/*
 * Click handler that closes the PermissionSettingActivity it was built with by calling finish on
 * it; the clicked view is not used.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.PermissionSettingActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final PermissionSettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishClickListener(PermissionSettingActivity permissionSettingActivity) {
        this.activity = permissionSettingActivity;
    }

}

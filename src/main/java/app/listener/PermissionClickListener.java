/*
 * Click handler on SecretSettingActivity that opens PermissionSettingActivity with an explicit
 * Intent built from that activity; the secret settings screen is not finished here.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.PermissionSettingActivity;
import com.welsaro.bfq.ui.SecretSettingActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, PermissionSettingActivity.class));
    }

    public PermissionClickListener(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }

}

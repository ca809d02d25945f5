/*
 * Callback for an activity launched from the renewal screen. Whatever the result, it logs it and
 * calls finishWithResult, the same step the reload button takes.
 */
package app.ui.vip;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welsaro.bfq.ui.vip.VipRenewalActivity;

public final class VipRenewalResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VipRenewalActivity activity;

    public VipRenewalResultCallback(VipRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Log.d("devtag", ": launcherActivity " + result);
        activity.finishWithResult();
    }
}

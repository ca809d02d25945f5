package app.ui.mine.listener;

import android.app.Activity;

import com.welsaro.bfq.ui.mine.AboutUsActivity;

import common.util.CommonUtils;
import app.main.core.dialog.listener.ConfirmListener;

/**
 * Confirm action of the cancel-account dialog; it sends the cancel request.
 */
public class CancelAccountConfirm implements ConfirmListener {
    public final Activity activity;

    public CancelAccountConfirm(Activity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onConfirm() {
        Activity aboutUsActivity = this.activity;
        int initialValue = AboutUsActivity.initialValue;
        // The outcome is handled by CancelAccountCallback, which logs out on success.
        CommonUtils.cancelAccount(new CancelAccountCallback(aboutUsActivity));
    }
}

/*
 * Confirm action of the cancellation dialog. It calls CommonUtils.cancelAccount and sends the
 * outcome to CancelAccountCallback for the same activity.
 */
package app.ui.mine.listener;

import android.app.Activity;


import common.util.CommonUtils;
import app.main.core.dialog.listener.ConfirmListener;

public class CancelAccountConfirm implements ConfirmListener {
    public final Activity activity;

    public CancelAccountConfirm(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        CommonUtils.cancelAccount(new CancelAccountCallback(activity));
    }
}

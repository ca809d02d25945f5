/*
 * Final step of account cancellation, reached through CancelAccountConfirm. An error toasts the
 * message it receives. Success shows a fixed toast and then runs AboutUsActivity.logout on the
 * same activity.
 */
package app.ui.mine.listener;

import android.app.Activity;

import com.welsaro.bfq.ui.mine.AboutUsActivity;

import common.util.CommonUtils;
import app.net.callback.ResultCallback;

public class CancelAccountCallback implements ResultCallback {
    public final Activity activity;

    public CancelAccountCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String detail) {
        CommonUtils.showToast(this.activity, message);
    }

    @Override
    public void onSuccess(Object result) {
        CommonUtils.showToast(this.activity, "\u6ce8\u9500\u6210\u529f");
        AboutUsActivity.logout(this.activity);
    }
}

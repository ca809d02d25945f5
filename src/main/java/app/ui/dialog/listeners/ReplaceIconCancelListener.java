/*
 * Reads onDismissed from the dialog at click time, not at construction, so a callback set after
 * this listener was created is still run. When onDismissed is null, only the dismiss runs.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.welsaro.bfq.dialog.ReplaceIconDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ReplaceIconDialog 的取消监听器
 * Dialog取消监听器 - 不替换图标，关闭Dialog
 */
public final class ReplaceIconCancelListener implements View.OnClickListener {
    /**
     * Runs onDismissed, then closes the dialog.
     */
    public final ReplaceIconDialog dialog;

    /**
     * 构造函数
     */
    public ReplaceIconCancelListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback runs while the dialog is still showing.
        Function0<Unit> callback = dialog.onDismissed;
        if (callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
    }
}

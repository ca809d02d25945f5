package app.ui.dialog.listeners;

import android.view.View;

import com.welsaro.bfq.dialog.ReplaceIconDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ReplaceIconDialog 的确认监听器
 * Dialog确认监听器 - 确认替换图标并关闭Dialog
 */
public final class ReplaceIconConfirmListener implements View.OnClickListener {
    /**
     * Runs onDismissed, then closes the dialog.
     */
    public final ReplaceIconDialog dialog;

    /**
     * 构造函数
     */
    public ReplaceIconConfirmListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback runs while the dialog is still showing.
        Function0<Unit> aVar = dialog.onDismissed;
        if (aVar != null) {
            aVar.invoke();
        }
        dialog.dismiss();
    }
}

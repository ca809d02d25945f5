/*
 * Passes the adapter's highlighted position to onIconSelected as a boxed Integer when that
 * callback is set, then dismisses the dialog whether or not a callback exists.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.welsaro.bfq.dialog.ReplaceIconDialog;

import kotlin.jvm.functions.Function1;

/**
 * ReplaceIconDialog 的选择监听器
 * Dialog选择监听器 - 选择替换图标并关闭Dialog
 */
public final class ReplaceIconSelectListener implements View.OnClickListener {
    public final ReplaceIconDialog dialog;

    /**
     * 构造函数
     */
    public ReplaceIconSelectListener(ReplaceIconDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Function1 callback = dialog.onIconSelected;
        if (callback != null) {
            callback.invoke(dialog.adapter.selectedPosition);
        }
        dialog.dismiss();
    }
}

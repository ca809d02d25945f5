/*
 * Dismisses the ConfirmDialog's underlying dialog on cancel; unlike the select listener, it
 * invokes no ConfirmListener callback.
 */
package app.ui.dialog.listeners;

import android.view.View;

/**
 * ConfirmDialog 的选项取消监听器
 * Dialog选项取消监听器 - 关闭选项对话框
 */
public final class OptionCancelListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    /**
     * 构造函数
     */
    public OptionCancelListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}

/*
 * Handles the confirm option: the ConfirmListener runs first and the dialog is dismissed
 * afterwards, so the callback still sees the dialog open; with a null callback the tap only closes
 * it.
 */
package app.ui.dialog.listeners;

import android.view.View;

import app.main.core.dialog.listener.ConfirmListener;

/**
 * ConfirmDialog 的选项选择监听器
 * Dialog选项选择监听器 - 执行选项选择并关闭对话框
 */
public final class OptionSelectListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final ConfirmListener callback;

    /**
     * 构造函数
     */
    public OptionSelectListener(ConfirmDialog dialog,
                               ConfirmListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dialog.dismiss();
    }
}

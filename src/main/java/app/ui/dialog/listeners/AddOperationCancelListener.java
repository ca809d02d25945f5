/*
 * Dismisses the add-operation dialog when its cancel option is tapped; the dialog's listener is
 * never consulted.
 */
package app.ui.dialog.listeners;

import android.view.View;

/**
 * AddOperationDialog 的取消监听器
 * Dialog取消监听器 - 取消操作
 */
public final class AddOperationCancelListener implements View.OnClickListener {
    public final AddOperationDialog dialog;

    /**
     * 构造函数
     */
    public AddOperationCancelListener(AddOperationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}

/*
 * Dismisses the name-editing dialog when its back button is tapped, so no confirm callback runs
 * and the entered text is not submitted.
 */
package app.ui.dialog.listeners;

import android.view.View;

/**
 * EditFileDialog 的取消监听器
 * Dialog取消监听器 - 取消编辑操作
 */
public final class EditFileCancelListener implements View.OnClickListener {
    public final EditFileDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 外部Dialog引用
     */
    public EditFileCancelListener(EditFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 返回按钮
        dialog.dialog.dismiss();
    }
}

/*
 * Dismisses the folder-choosing dialog when its cancel option is tapped; no folder is read and no
 * file is moved.
 */
package app.ui.dialog.listeners;

import android.view.View;

/**
 * ChooseFolderDialog 的取消监听器
 * Dialog取消监听器 - 取消选择
 */
public final class ChooseFolderCancelListener implements View.OnClickListener {
    public final ChooseFolderDialog dialog;

    /**
     * 构造函数
     */
    public ChooseFolderCancelListener(ChooseFolderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}

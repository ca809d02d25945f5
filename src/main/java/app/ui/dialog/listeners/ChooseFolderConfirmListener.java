/*
 * Confirms the folder choice. The dialog closes first. If a callback was given, each file in its
 * selection is renamed into the folder at the adapter's selected position, the callback's activity
 * reloads its file list, and a toast reports the combined outcome.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.luck.picture.lib.utils.ToastUtils;
import com.welsaro.bfq.ui.home.FileActivity;

import app.home.callbacks.FileListSelectCallback;

import java.io.File;
import java.util.ArrayList;

/**
 * ChooseFolderDialog 的确认监听器
 * Dialog确认监听器 - 确认选择文件夹
 */
public final class ChooseFolderConfirmListener implements View.OnClickListener {
    public final ChooseFolderDialog dialog;
    public final ChooseFolderDialog.FolderChosenListener callback;

    /**
     * 构造函数
     *
     * @param dialog 外部Dialog引用
     * @param callback 回调监听器
     */
    public ChooseFolderConfirmListener(ChooseFolderDialog dialog,
                                       ChooseFolderDialog.FolderChosenListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        if (callback != null) {
            // The adapter's selectedPosition must lie within the bounds of folders, or get()
            // throws.
            File folder = dialog.folders.get(dialog.adapter.selectedPosition);
            FileListSelectCallback selectCallback = (FileListSelectCallback) callback;
            FileActivity activity = selectCallback.activity;
            ArrayList files = selectCallback.selected;
            // move every selected file into the chosen folder
            boolean moved = true;
            for (int i = 0; i < files.size(); i++) {
                // With &= the loop keeps going after a false from renameTo, but the final toast
                // then shows the failure message; an empty selection counts as success.
                moved &= ((File) files.get(i)).renameTo(new File(folder, ((File) files.get(i)).getName()));
            }
            activity.loadFiles();
            ToastUtils.showToast(activity, moved ? "操作成功！" : "操作失败！");
        }
    }
}

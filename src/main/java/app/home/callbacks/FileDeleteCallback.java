/*
 * Deletes the entries picked in FileActivity's adapter once the user confirms, then shows a toast
 * and reloads the listing.
 */
package app.home.callbacks;

import com.luck.picture.lib.utils.ToastUtils;
import com.welsaro.bfq.ui.home.FileActivity;

import app.ui.dialog.listeners.ConfirmDialog;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileDeleteCallback implements ConfirmDialog.OptionCallback {
    public final FileActivity activity;

    @Override
    public final void onConfirm() {
        FileActivity fileActivity = this.activity;
        // Selected positions index into activity.files; any position at or past its size is
        // skipped rather than throwing.
        for (int i = 0; i < fileActivity.adapter.selectedPositions.size(); i++) {
            int intValue = fileActivity.adapter.selectedPositions.get(i).intValue();
            if (intValue < fileActivity.files.size()) {
                File file = fileActivity.files.get(intValue);
                // A folder goes with its content (File.delete() fails on a non-empty one).
                FilesKt.deleteRecursively(file);
            }
        }
        ToastUtils.showToast(fileActivity, "删除成功！");
        // The reload runs only after the loop, once every selected entry has been handled.
        fileActivity.loadFiles();
    }

    public FileDeleteCallback(FileActivity activity) {
        this.activity = activity;
    }
}

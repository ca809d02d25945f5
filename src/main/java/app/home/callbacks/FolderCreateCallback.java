/*
 * Creates the entered folder in FileActivity's current directory and reloads the list; an existing
 * name only produces a warning toast.
 */
package app.home.callbacks;

import com.luck.picture.lib.utils.ToastUtils;
import com.welsaro.bfq.ui.home.FileActivity;

import app.ui.dialog.listeners.EditFileDialog;

import java.io.File;

public final class FolderCreateCallback implements EditFileDialog.ConfirmListener {
    public final FileActivity.AddOperationCallback host;

    @Override
    public final void onConfirm(String folderName) {
        File file = new File(host.fileActivity.currentDir, folderName);
        // exists() also matches a plain file, so any same-named entry blocks creation.
        if (!file.exists()) {
            file.mkdir();
            host.fileActivity.loadFiles();
            return;
        }
        ToastUtils.showToast(host.fileActivity, "已有同名文件夹存在！");
    }

    public FolderCreateCallback(FileActivity.AddOperationCallback host) {
        this.host = host;
    }
}

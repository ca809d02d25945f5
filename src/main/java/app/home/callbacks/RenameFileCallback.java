/*
 * Renames the stored file to the name typed in the dialog, toasts whether renameTo succeeded and
 * reloads the list either way.
 */
package app.home.callbacks;

import com.luck.picture.lib.utils.ToastUtils;
import com.welsaro.bfq.ui.home.FileActivity;

import app.ui.dialog.listeners.EditFileDialog;

import java.io.File;
import java.util.Objects;

public final class RenameFileCallback implements EditFileDialog.ConfirmListener {
    public final FileActivity activity;
    public final File file;

    @Override
    public final void onConfirm(String str) {
        FileActivity fileActivity = this.activity;
        File file = this.file;
        Objects.requireNonNull(fileActivity);
        // The new name resolves against the parent, so /a/b.mp4 renamed to c.mp4 becomes /a/c.mp4;
        // renameTo returns false rather than throwing.
        boolean renameTo = file.renameTo(new File(file.getParentFile(), str));
        StringBuilder message = new StringBuilder("重命名");
        message.append(renameTo ? "成功" : "失败");
        ToastUtils.showToast(fileActivity, message.toString());
        fileActivity.loadFiles();
    }

    public RenameFileCallback(FileActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }
}

/*
 * On confirmation, moves the given files into a dot-named subfolder of the app's external files
 * directory chosen by FileActivity.fileType, then sets a result, reloads and toasts the outcome.
 */
package app.home.callbacks;

import com.luck.picture.lib.utils.ToastUtils;
import com.welsaro.bfq.ui.home.FileActivity;

import app.ui.dialog.listeners.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;

public class FileMoveCallback implements ConfirmDialog.OptionCallback {
    public final FileActivity activity;
    public final ArrayList<File> files;

    public FileMoveCallback(FileActivity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onConfirm() {
        // 创建目标目录
        String path = activity.getExternalFilesDir(null).getPath();
        if (!new File(path).exists()) {
            File file = new File(path);
            file.mkdir();
        }
        // fileType 0 gives <dir>/.video; any other value gives <dir>/.image.
        String safePath = new StringBuilder().append(path).append("/").append((activity.fileType == 0) ? ".video" : ".image").toString();
        File safeFile = new File(safePath);
        if (!safeFile.exists()) {
            safeFile.mkdir();
        }

        boolean moved = true;
        for (int i = 0; i < files.size(); i++) {
            // 文件移动
            File target = new File(safePath, files.get(i).getName());
            // moved stays true only if every renameTo returns true; one false switches the final
            // toast to the failure text, though later files are still tried.
            moved &= files.get(i).renameTo(target);
        }
        activity.setResult(8888);
        activity.loadFiles();
        ToastUtils.showToast(activity, moved ? "操作成功！" : "操作失败！");
    }

}

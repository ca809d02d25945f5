package app.home.callbacks;

import com.welsaro.bfq.dialog.PermissionRequestDialog;
import com.welsaro.bfq.ui.home.FileActivity;

import java.util.List;

/**
 * Carries the activity and the permission list into a permission-request callback.
 */
public final class FileListDialogCallback implements PermissionRequestDialog.PermissionListener {
    public final FileActivity activity;
    public final List permissions;

    public FileListDialogCallback(FileActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }
}

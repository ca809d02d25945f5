package app.home.callbacks;

import com.welsaro.bfq.dialog.PermissionRequestDialog;
import com.welsaro.bfq.ui.home.FileActivity;

import java.util.List;

/**
 * Carries the activity and the selected list into a permission-request callback.
 */
public final class FileListDialogCallback implements PermissionRequestDialog.PermissionListener {
    public final FileActivity activity;
    public final List selected;

    public FileListDialogCallback(FileActivity activity, List selected) {
        this.activity = activity;
        this.selected = selected;
    }
}

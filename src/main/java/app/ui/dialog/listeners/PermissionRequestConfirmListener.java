/*
 * Starts the permission flow once the request dialog is confirmed. The dialog closes, the
 * listener's permission list is pushed onto the FileActivity's shared permissionStack, and the top
 * entry is popped and acted on. That entry either opens the all-files-access settings screen or
 * requests the storage read/write permissions with code 200. The remaining entries stay on the
 * stack.
 */
package app.ui.dialog.listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.welsaro.bfq.dialog.PermissionRequestDialog;
import com.welsaro.bfq.ui.home.FileActivity;

import app.home.callbacks.FileListDialogCallback;

import java.util.List;

/**
 * PermissionRequestDialog 的确认按钮监听器
 * Dialog确认监听器 - 执行权限请求操作
 */
public final class PermissionRequestConfirmListener implements View.OnClickListener {
    public final PermissionRequestDialog dialog;

    /**
     * 构造函数
     *
     * @param dialog 外部Dialog引用
     */
    public PermissionRequestConfirmListener(PermissionRequestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PermissionRequestDialog.PermissionListener listener = dialog.listener;
        if (listener != null) {
            FileListDialogCallback dialogCallback = (FileListDialogCallback) listener;
            FileActivity activity = dialogCallback.activity;
            List permissions = dialogCallback.permissions;
            int size = permissions.size();
            // pushed in reverse so the first permission is handled first
            while (--size >= 0) {
                // For the list [A, B] the loop pushes B and then A, which leaves A on top to be
                // popped next.
                activity.permissionStack.push((String) permissions.get(size));
            }
            if (activity.permissionStack.size() != 0) {
                String permission = activity.permissionStack.pop();
                // The settings screen opens only on Android R or later and only while all-files
                // access is not yet granted; otherwise the popped entry is dropped and nothing
                // happens.
                if (permission.equals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && !Environment.isExternalStorageManager()) {
                    activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, 200);
                }
            }
        }
    }
}

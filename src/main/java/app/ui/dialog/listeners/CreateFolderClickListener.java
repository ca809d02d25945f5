/*
 * Handles the create-folder option of AddOperationDialog. When the dialog has a listener, it opens
 * an EditFileDialog on that listener's file activity and passes it a FolderCreateCallback that
 * will receive the name. Either way, the add dialog is then dismissed.
 */
package app.ui.dialog.listeners;

import android.view.View;

import com.welsaro.bfq.ui.home.FileActivity;

import app.home.callbacks.FolderCreateCallback;

/**
 * Click listener for AddOperationDialog's "Create Folder" option.
 */
public class CreateFolderClickListener implements View.OnClickListener {
    /**
     * Opens a name dialog for creating a folder, then closes this dialog.
     */
    public final AddOperationDialog dialog;

    public CreateFolderClickListener(AddOperationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddOperationDialog.AddOperationListener mListener = dialog.listener;
        if (mListener != null) {
            // true puts the dialog in creation mode, so its title reads "新建".
            EditFileDialog editFileDialog = new EditFileDialog(((FileActivity.AddOperationCallback)
                    mListener).fileActivity, true);
            editFileDialog.show(new FolderCreateCallback((FileActivity.AddOperationCallback) mListener));
        }
        // The add dialog closes whether or not a listener is set.
        dialog.dialog.dismiss();
    }
}

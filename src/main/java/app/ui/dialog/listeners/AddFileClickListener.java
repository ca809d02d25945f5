/*
 * Handles the dialog's add-file option: when a listener is set, it opens AddFileActivity from the
 * listener's FileActivity, passes that activity's fileType and uses request code 8888; the dialog
 * is dismissed in either case.
 */
package app.ui.dialog.listeners;

import android.content.Intent;
import android.view.View;

import com.welsaro.bfq.ui.home.AddFileActivity;
import com.welsaro.bfq.ui.home.FileActivity;

/**
 * Click listener for AddOperationDialog's "Add File" option.
 */
public class AddFileClickListener implements View.OnClickListener {
    public final AddOperationDialog dialog;

    public AddFileClickListener(AddOperationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AddOperationDialog.AddOperationListener mListener = dialog.listener;
        if (mListener != null) {
            // The listener is cast to FileActivity.AddOperationCallback, so any other listener
            // type throws ClassCastException here.
            Intent intent = new Intent(
                    ((FileActivity.AddOperationCallback) mListener).fileActivity,
                    AddFileActivity.class);
            intent
                    .putExtra("fileType", ((FileActivity.AddOperationCallback) mListener).
                            fileActivity.fileType);
            ((FileActivity.AddOperationCallback) mListener).
                    fileActivity.startActivityForResult(intent, 8888);
        }
        dialog.dialog.dismiss();
    }
}

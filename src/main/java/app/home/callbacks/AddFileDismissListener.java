/*
 * Finishes the held AddFileActivity whenever the dialog this listener is set on is dismissed, so
 * closing the dialog also closes that screen.
 */
package app.home.callbacks;

import android.content.DialogInterface;

import com.welsaro.bfq.ui.home.AddFileActivity;

public final class AddFileDismissListener implements DialogInterface.OnDismissListener {
    public final AddFileActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }

    public AddFileDismissListener(AddFileActivity activity) {
        this.activity = activity;
    }
}

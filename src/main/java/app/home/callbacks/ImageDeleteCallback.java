/*
 * On confirmation, deletes from disk each mediaList entry marked chosen, using its image URL as a
 * path.
 */
package app.home.callbacks;

import com.welsaro.bfq.ui.home.AddFileActivity;

import app.ui.dialog.listeners.ConfirmDialog;

import java.io.File;

public class ImageDeleteCallback implements ConfirmDialog.OptionCallback {
    public final AddFileActivity activity;

    public ImageDeleteCallback(AddFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        for (int i = 0; i < activity.mediaList.size(); i++) {
            if (activity.mediaList.get(i).isChoose()) {
                // MediaLoader fills imgUrl from the DATA column, so it holds a filesystem path.
                File file = new File(activity.mediaList.get(i).getImgUrl());
                file.delete();
            }
        }
    }
}

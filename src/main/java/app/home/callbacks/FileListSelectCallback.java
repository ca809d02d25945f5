/*
 * Holds the FileActivity and the selected list for a folder-chosen callback; no listener method is
 * overridden here.
 */
package app.home.callbacks;

import com.welsaro.bfq.ui.home.FileActivity;

import app.ui.dialog.listeners.ChooseFolderDialog;

import java.util.ArrayList;

public final class FileListSelectCallback implements ChooseFolderDialog.FolderChosenListener {
    public final FileActivity activity;
    public final ArrayList selected;

    public FileListSelectCallback(FileActivity activity, ArrayList selected) {
        this.activity = activity;
        this.selected = selected;
    }
}

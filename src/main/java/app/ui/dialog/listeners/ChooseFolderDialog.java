package app.ui.dialog.listeners;

import android.app.Dialog;
import android.content.Context;

import com.welsaro.bfq.databinding.DialogChooseFolderBinding;
import com.welsaro.bfq.ui.home.FolderAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Dialog for choosing a folder from the available folders.
 */
public class ChooseFolderDialog {
    /**
     * Confirm listener casts this to FileListSelectCallback.
     */
    public interface FolderChosenListener {
    }

    public final Context context;
    /**
     * Indexed by adapter.selectedPosition when the choice is confirmed.
     */
    public ArrayList<File> folders;
    public FolderAdapter adapter;
    public DialogChooseFolderBinding binding;
    /**
     * Null until a Dialog is assigned. Cancel and confirm dismiss it without a check.
     */
    public Dialog dialog = null;

    /**
     * Constructs a new ChooseFolderDialog.
     *
     * @param context the application or activity context
     * @param folders the list of folders to choose from
     */
    public ChooseFolderDialog(Context context, ArrayList<File> folders) {
        this.context = context;
        this.folders = folders;
    }

}

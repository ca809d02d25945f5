package app.ui.dialog.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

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

    /**
     * Builds the dialog with one row per folder and shows it. Confirm hands the chosen folder to
     * the listener.
     */
    public void show(FolderChosenListener listener) {
        if (dialog == null) {
            binding = DialogChooseFolderBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            adapter = new FolderAdapter(folders);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            binding.tvCancel.setOnClickListener(new ChooseFolderCancelListener(this));
        }
        binding.tvConfirm.setOnClickListener(new ChooseFolderConfirmListener(this, listener));
        EditFileDialog.showFullWidth(dialog);
    }

}

package app.ui.dialog.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.welsaro.bfq.databinding.DialogAddOperationBinding;

/**
 * Dialog for adding a file or creating a folder.
 */
public class AddOperationDialog {

    /** Listener for the dialog's options. */
    public interface AddOperationListener {
    }

    /**
     * Holds the state that the add-file and create-folder listeners read.
     */
    public final Context context;
    /**
     * Listeners cast this to FileActivity.AddOperationCallback, so it must be of that type.
     */
    public AddOperationListener listener;
    public int type;
    public DialogAddOperationBinding binding;
    /**
     * Stays null until a Dialog is assigned. Listeners that dismiss it need it set.
     */
    public Dialog dialog = null;

    /**
     * Constructs a new AddOperationDialog.
     *
     * @param context the application or activity context
     * @param type   the operation type to display
     * @param listener callback for operation selection
     */
    public AddOperationDialog(Context context, int type, AddOperationListener listener) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    /**
     * Builds the dialog on first call and shows it: add file, create folder or cancel.
     */
    public void show() {
        if (dialog == null) {
            binding = DialogAddOperationBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            binding.tvAddFile.setOnClickListener(new AddFileClickListener(this));
            binding.tvCreateFolder.setOnClickListener(new CreateFolderClickListener(this));
            binding.tvCancel.setOnClickListener(new AddOperationCancelListener(this));
        }
        EditFileDialog.showFullWidth(dialog);
    }

}

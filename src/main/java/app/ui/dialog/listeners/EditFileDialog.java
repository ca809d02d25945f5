package app.ui.dialog.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welsaro.bfq.databinding.DialogEditFileBinding;

/**
 * Dialog for creating or renaming a file/folder.
 * <p>
 * Returns the entered name through the ConfirmListener callback.
 */
public class EditFileDialog {

    /** Listener interface for confirm events. */
    public interface ConfirmListener {
        /** Called when the name is confirmed. */
        void onConfirm(String text);
    }

    /**
     * Holds one Dialog and binding, built on first show and reused after that.
     */
    public final Context context;
    public DialogEditFileBinding binding;
    public Dialog dialog = null;
    public boolean creating = true;

    /**
     * Constructs a new EditFileDialog.
     *
     * @param context   the application or activity context
     * @param isCreating true for creation mode, false for rename mode
     */
    public EditFileDialog(Context context, boolean isCreating) {
        this.context = context;
        this.creating = isCreating;
    }

    /**
     * Sets the title and listeners each call. A null listener makes confirm only dismiss.
     */
    public void show(@Nullable ConfirmListener listener) {
        String title = creating ? "新建" : "重命名";
        // Built only once. Later calls reuse the same Dialog and binding.
        if (dialog == null) {
            binding = DialogEditFileBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            binding.btnBack.setOnClickListener(new EditFileCancelListener(this));
            binding.editName.addTextChangedListener(new EditFileTextWatcher(this));
        }
        binding.textTitle.setText(title);

        // Replaced on every call, so the latest listener handles confirm.
        binding.btnConfirm.setOnClickListener(new EditFileConfirmListener(this, listener));
        showFullWidth(dialog);
    }

    /** Shows the dialog without its default frame and as wide as the screen. */
    static void showFullWidth(Dialog dialog) {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Runs after show() so the window exists. The null background removes the default
            // frame, and the width fills the screen.
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }
}

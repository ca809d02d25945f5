/*
 * Each show call builds a new binding and a new Dialog, fills in the title and message and wires
 * the two buttons. It then displays the dialog through EditFileDialog.showFullWidth. Both button
 * listeners are given this object rather than the Dialog, so they reach it through the dialog
 * field.
 */
package app.ui.dialog.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.welsaro.bfq.databinding.DialogTipBinding;

import app.main.core.dialog.listener.ConfirmListener;

/**
 * Two-button tip dialog: cancel only closes it, confirm runs the callback and closes it.
 * The Dialog and binding are built in show(), so callers can restyle them right after.
 */
public class ConfirmDialog {

    /** Confirm callback of this dialog. */
    public interface OptionCallback extends ConfirmListener {
    }

    public final Context context;
    /**
     * Both dialog and binding stay null until the first show call, and each later call replaces
     * them.
     */
    public Dialog dialog;
    public DialogTipBinding binding;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void show(String title, String message, ConfirmListener cb) {
        binding = DialogTipBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        binding.titleView.setText(title);
        binding.messageView.setText(message);
        binding.cancelView.setOnClickListener(new OptionCancelListener(this));
        binding.confirmView.setOnClickListener(new OptionSelectListener(this, cb));
        EditFileDialog.showFullWidth(dialog);
    }
}

/*
 * Single confirm callback. ConfirmDialog hands it to OptionSelectListener, and OptionCallback
 * extends it.
 */
package app.main.core.dialog.listener;

/**
 * Confirm action of a ConfirmDialog.
 */
public interface ConfirmListener {
    void onConfirm();
}

package app.ui.dialog.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Text watcher for the edit file dialog name input.
 * <p>
 * Shows the length of the entered name against the limit of 12.
 */
public class EditFileTextWatcher implements TextWatcher {
    /**
     * Only displays the count. Nothing here limits input to 12 characters.
     */
    public final EditFileDialog dialog;

    public EditFileTextWatcher(EditFileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasName = !TextUtils.isEmpty(dialog.binding.editName.getText().toString().trim());
        // Counts the trimmed text. For example, "  abc " shows "3/12", and blank input shows
        // "0/12".
        dialog.binding.textCount.setText((hasName ? dialog.binding.editName.getText().toString().trim().length() : 0) + "/12");
    }
}

/*
 * Builds its view in code: a vertical, centered white panel with a spinner above the message,
 * inside a plain Dialog. Neither the back key nor a tap outside can close it, so only a dismiss
 * call ends it.
 */
package app.ui.dialog.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Non-cancelable progress dialog with a message; it shows as soon as it is constructed.
 */
public class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        // Converts 24 dp to pixels. A density of 2.625 gives 63 px, and the int cast drops any
        // fraction.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setText(message);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

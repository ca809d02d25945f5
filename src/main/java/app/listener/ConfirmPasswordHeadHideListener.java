/*
 * Hides the confirm-password screen's head section on click; INVISIBLE keeps clHead's space in the
 * layout instead of collapsing it.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.ConfirmPasswordActivity;

public final class ConfirmPasswordHeadHideListener implements android.view.View.OnClickListener {

    public final ConfirmPasswordActivity activity;

    public ConfirmPasswordHeadHideListener(ConfirmPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.activity.binding.clHead.setVisibility(View.INVISIBLE);
    }
}

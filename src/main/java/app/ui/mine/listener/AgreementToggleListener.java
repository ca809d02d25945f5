/*
 * Click handler on the account login screen that flips the selected state of the agreement check
 * image. LoginButtonListener reads that same state before it sends a request.
 */
package app.ui.mine.listener;

import android.view.View;
import android.widget.ImageView;

import com.welsaro.bfq.ui.mine.LoginAccountActivity;

public final class AgreementToggleListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public AgreementToggleListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.activity.binding.ivAgreementCheck;
        imageView.setSelected(!imageView.isSelected());
    }
}

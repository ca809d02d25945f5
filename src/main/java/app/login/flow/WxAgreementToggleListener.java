/*
 * Toggles the WeChat screen's agreement checkbox. Its selected state is itself the agreement flag
 * that WxAuthClickListener checks, with no separate field and no button update.
 */
package app.login.flow;

import android.view.View;
import android.widget.ImageView;

import com.welsaro.bfq.ui.login.LoginWxActivity;

public final class WxAgreementToggleListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxAgreementToggleListener(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView agreeCheck = this.activity.binding.ivAgreementCheck;
        agreeCheck.setSelected(!agreeCheck.isSelected());
    }
}

package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.login.LoginWxActivity;

/**
 * 用户协议勾选
 */
public final class LoginWxCheckToggleListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public LoginWxCheckToggleListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The selected state of ivAgreementCheck is what LoginWxWechatClickListener checks before
        // logging in.
        boolean selected = activity.binding.ivAgreementCheck.isSelected();
        activity.binding.ivAgreementCheck.setSelected(!selected);

    }
}

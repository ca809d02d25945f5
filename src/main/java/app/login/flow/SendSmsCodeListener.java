/*
 * Requests an SMS code for the typed phone number, or shows a toast when the field is empty. The
 * reply is parsed as a String and goes to SendSmsCodeCallback.
 */
package app.login.flow;

import android.view.View;

import com.welsaro.bfq.ui.login.LoginPhoneActivity;

import app.network.ServerApiFactory;
import common.util.CommonUtils;

public final class SendSmsCodeListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public SendSmsCodeListener(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text = this.activity.getBinding().phoneValue.getText();
        if (text.length() == 0) {
            CommonUtils.showToast(this.activity, "\u8bf7\u5148\u8f93\u5165\u624b\u673a\u53f7");
        } else {
            // The countdown starts before the request is sent, so it runs even if the request
            // later fails; only an empty field is rejected, not a malformed number.
            this.activity.countDownTimer.start();
            String phone = this.activity.getBinding().phoneValue.getText().toString();
            SendSmsCodeCallback callback = new SendSmsCodeCallback(this.activity);
            CommonUtils.request(ServerApiFactory.getApi().sendSmsCode(phone), callback, String.class);
        }
    }
}

/*
 * Starts WeChat authorization from the login screen, but only after the user has ticked the
 * agreement box that LoginWxCheckToggleListener toggles.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.login.LoginWxActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import common.util.CommonUtils;

/**
 * 微信登录点击
 */
public final class LoginWxWechatClickListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxWechatClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // If the box is not ticked, the user sees a toast and no request is sent.
        if (!activity.binding.ivAgreementCheck.isSelected()) {
            CommonUtils.showToast(activity, "请先勾选同意《用户协议》和《隐私政策》");
            return;
        }
        // The current time in milliseconds, sent as a decimal string, so each tap sends a
        // different state value.
        long state = System.currentTimeMillis();
        // WeChat auth request: scope and state
        SendAuth.Req wxReq = new SendAuth.Req();
        wxReq.scope = "snsapi_userinfo";
        wxReq.state = "" + state;
        // The request goes through the shared MyApplication.wxApi instance.
        MyApplication.wxApi.sendReq(wxReq);

    }
}

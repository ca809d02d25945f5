/*
 * Click handler on the main login screen that starts WeChat authorization once the agreement
 * checkbox is ticked; if it is not, a toast asks the user to accept and nothing is sent.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.mine.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import common.util.CommonUtils;

public final class LoginAgreementWechatListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginAgreementWechatListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // 获取隐私协议复选框状态
        if (!activity.binding.ivAgreementCheck.isSelected()) {
            CommonUtils.showToast(activity.activity, "请先勾选同意《用户协议》和《隐私政策》");
            return;
        }
        // 登录
        long now = System.currentTimeMillis();
        // Scope snsapi_userinfo asks WeChat for a grant that covers the user's profile, not only
        // their identity.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // State is the click time in milliseconds as text, and WeChat returns it unchanged with
        // the auth result.
        req.state = String.valueOf(now);
        MyApplication.wxApi.sendReq(req);
    }
}

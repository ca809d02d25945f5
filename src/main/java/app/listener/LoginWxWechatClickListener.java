package app.listener;

import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.LoginWxActivity;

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
        // No WeChat request is sent until the agreement box is selected.
        if (!activity.binding.agreeCheck.isSelected()) {
            CommonUtils.showToast(activity, "请先勾选同意《用户协议》和《隐私政策》");
            return;
        }
        // The state is the click time in milliseconds, sent as a string with the snsapi_userinfo
        // scope.
        long state = System.currentTimeMillis();
        // WeChat auth request: scope and state
        g.x.b.a.d.c wxReq = new g.x.b.a.d.c();
        wxReq.c = "snsapi_userinfo";
        wxReq.d = "" + state;
        ((g.x.b.a.f.b) MyApplication.wxApi).g(wxReq);

    }
}

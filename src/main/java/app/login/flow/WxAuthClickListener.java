/*
 * Starts WeChat authorization from the WeChat login screen, but only while the agreement checkbox
 * image is selected. Otherwise it shows the same toast text as WechatAuthClickListener.
 */
package app.login.flow;

import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.login.LoginWxActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import common.util.CommonUtils;

public final class WxAuthClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxAuthClickListener(LoginWxActivity loginWxActivity) {
        this.activity = loginWxActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.binding.ivAgreementCheck.isSelected()) {
            CommonUtils.showToast(this.activity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } else {
            // Ask WeChat for authorization with the user-info scope
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // A millisecond timestamp as the state string makes each request's state differ in
            // practice, and WeChat echoes it back in its reply.
            req.state = "" + currentTimeMillis;
            MyApplication.wxApi.sendReq(req);
        }
    }
}

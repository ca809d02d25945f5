/*
 * Starts WeChat authorization from the phone login screen once the activity's agreement flag is
 * set, and otherwise shows a toast. The authorization reply comes back asynchronously through the
 * WeChat SDK, not through this listener.
 */
package app.login.flow;

import android.view.View;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.ui.login.LoginPhoneActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import common.util.CommonUtils;

public final class WechatAuthClickListener implements View.OnClickListener {
    public final LoginPhoneActivity activity;

    public WechatAuthClickListener(LoginPhoneActivity loginPhoneActivity) {
        this.activity = loginPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        // Reads activity.isAgreed(), whereas the WeChat screen checks the checkbox's selected state.
        if (this.activity.isAgreed()) {
            // Ask WeChat for authorization with the user-info scope
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is the current time in milliseconds as text, which WeChat returns with its
            // authorization reply so the reply can be matched.
            req.state = "" + currentTimeMillis;
            MyApplication.wxApi.sendReq(req);
        } else {
            CommonUtils.showToast(this.activity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        }
    }
}

/*
 * Submit button of the account login screen. It checks the agreement, then both fields, and only
 * then posts the credentials. The reply goes to LoginAccountCallback as a parsed LoginInfo.
 */
package app.ui.mine.listener;

import android.text.TextUtils;
import android.view.View;

import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.ui.mine.LoginAccountActivity;

import java.util.HashMap;

import app.network.ServerApiFactory;
import common.util.CommonUtils;

public final class LoginButtonListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginButtonListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginAccountActivity loginAccountActivity = this.activity;
        // The agreement check comes first. With the box unchecked, a toast is shown and no request
        // is sent, even when both fields are filled.
        if (!loginAccountActivity.binding.ivAgreementCheck.isSelected()) {
            CommonUtils.showToast(loginAccountActivity.activity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
            return;
        }
        String userName = loginAccountActivity.binding.userNameInput.getText().toString();
        String password = loginAccountActivity.binding.passwordInput.getText().toString();
        // TextUtils.isEmpty rejects only empty text. A password of "  " passes this check and is
        // sent as is.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            CommonUtils.showToast(loginAccountActivity.activity, "\u8bf7\u8f93\u5165\u8d26\u53f7\u6216\u5bc6\u7801");
            return;
        }
        LoginAccountCallback loginAccountCallback = new LoginAccountCallback(loginAccountActivity);
        // The keys userName and password become the request body through
        // CommonUtils.toRequestBody.
        HashMap map = new HashMap();
        map.put("userName", userName);
        map.put("password", password);
        // Passing LoginInfo.class tells request what to parse into, so
        // LoginAccountCallback.onSuccess receives a LoginInfo.
        CommonUtils.request(ServerApiFactory.getApi().login(CommonUtils.toRequestBody(map)), loginAccountCallback, LoginInfo.class);
    }
}

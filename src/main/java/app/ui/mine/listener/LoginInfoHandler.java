/*
 * Runnable that resets the session and, when login JSON is given, stores the new credentials and
 * loads the profile. It clears remote session state and local data first. It then parses the JSON
 * into LoginInfo, saves the authorization token and the user id, and fetches user info, with
 * UserInfoCallback bound to the settings activity receiving the result.
 */
package app.ui.mine.listener;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.LoginInfo;
import com.welsaro.bfq.ui.mine.SettingActivity;

import app.util.AppConfigStore;
import app.data.local.LocalDataCleaner;
import app.data.remote.UserSessionCleaner;
import common.util.CommonUtils;

public final class LoginInfoHandler implements Runnable {
    public final Object loginInfoJson;
    public final SettingActivity activity;
    public final boolean showToast;

    public LoginInfoHandler(Object loginInfoJson, SettingActivity activity, boolean showToast) {
        this.loginInfoJson = loginInfoJson;
        this.activity = activity;
        this.showToast = showToast;
    }

    @Override
    public void run() {
        // The payload arrives as Object and is cast, so any non-String value throws
        // ClassCastException before anything is cleared.
        String loginInfo = (String) loginInfoJson;
        SettingActivity activity = this.activity;
        boolean showToast = this.showToast;

        // Clearing comes before the null check, so a null payload leaves the user logged out with
        // nothing restored.
        UserSessionCleaner.clear();
        LocalDataCleaner.clear();

        if (loginInfo != null) {
            LoginInfo bean = CommonUtils.fromJson(loginInfo, LoginInfo.class);
            AppConfigStore.saveAuthorization(MyApplication.getContext(), bean.getAuthorization());
            MyApplication.setUserId(bean.getUserId());

            CommonUtils.fetchUserInfo(MyApplication.getContext(), new UserInfoCallback(activity));
        }
        // The toast depends only on the flag, not on whether a payload was present.
        if (showToast)
            CommonUtils.showToast(activity.getContext(), "退出登录成功");
    }
}

package app.ui.mine.listener;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.bean.UserInfo;
import com.welsaro.bfq.ui.mine.AboutUsActivity;

import app.main.core.net.callback.ResultCallback;

/**
 * Last step after auth. Whether it succeeds or fails, the screen closes.
 */
public class UserInfoCallback implements ResultCallback {
    public final AboutUsActivity activity;

    public UserInfoCallback(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onFailure(String code, String message, String detail) {
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to UserInfo, so the request must deliver that type.
        MyApplication.setUserInfo((UserInfo) result);
        this.activity.mView.finish();
    }
}

package app.login.flow;

import android.view.View;

import com.welsaro.bfq.ui.login.LogOutActivity;

import common.util.CommonUtils;

/**
 * Click handler that requests the account cancel; LogoutCallback handles the result for the held
 * activity.
 */
public final class LogOutClickListener implements View.OnClickListener {
    public final LogOutActivity activity;

    public LogOutClickListener(LogOutActivity logOutActivity) {
        this.activity = logOutActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.cancelAccount(new LogoutCallback(this.activity));
    }
}

package app.login.flow;

import android.view.View;

import com.welsaro.bfq.ui.login.LogOutActivity;

import common.util.CommonUtils;

/**
 * Click handler that passes a new LogOutAction for the held activity to CommonUtils.launch.
 */
public final class LogOutClickListener implements View.OnClickListener {
    public final LogOutActivity activity;

    public LogOutClickListener(LogOutActivity logOutActivity) {
        this.activity = logOutActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.launch(new LogOutAction(this.activity));
    }
}

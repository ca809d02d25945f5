/*
 * Logout button on AboutUsActivity. It shows the confirm dialog, and only confirming runs
 * LogoutCallback to log out.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.AboutUsActivity;

public final class LogoutClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public LogoutClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.confirmDialog.show("\u63d0\u793a", "\u786e\u5b9a\u9000\u51fa\u767b\u5f55\u5417\uff1f",
                new LogoutCallback(activity));
    }
}

/*
 * Cancel-account button on AboutUsActivity. It only opens the confirm dialog with a fixed title
 * and question. No request is sent until the user confirms, which runs CancelAccountConfirm.
 */
package app.ui.mine.listener;

import android.view.View;

import com.welsaro.bfq.ui.mine.AboutUsActivity;

public final class CancelAccountClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public CancelAccountClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.confirmDialog.show("\u63d0\u793a", "\u786e\u5b9a\u6ce8\u9500\u8d26\u53f7\u5417\uff1f",
                new CancelAccountConfirm(activity));
    }
}

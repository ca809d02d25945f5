/*
 * Click listener on the SecretSettingActivity screen that opens WebViewActivity with page argument
 * 5. It ignores which view was clicked.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.SecretSettingActivity;
import com.welsaro.bfq.ui.WebViewActivity;

public final class SdkListClickListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // InfoListClickListener uses 4 on the same screen, so each listener opens a different
        // page.
        WebViewActivity.start(this.activity, 5);
    }

    public SdkListClickListener(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }

}

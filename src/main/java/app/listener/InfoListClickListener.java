/*
 * Click listener on the SecretSettingActivity screen that opens WebViewActivity for the activity
 * it holds. The page argument is fixed, whatever view was clicked.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.SecretSettingActivity;
import com.welsaro.bfq.ui.WebViewActivity;

public final class InfoListClickListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opens WebViewActivity with argument 4. SdkListClickListener passes 5 from the same
        // screen.
        WebViewActivity.start(this.activity, 4);
    }

    public InfoListClickListener(SecretSettingActivity secretSettingActivity) {
        this.activity = secretSettingActivity;
    }

}

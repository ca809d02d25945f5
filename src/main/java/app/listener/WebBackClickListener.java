/*
 * Click handler that makes a click act like the back key on WebViewActivity by calling its
 * onBackPressed.
 */
package app.listener;

import android.view.View;

import com.welsaro.bfq.ui.WebViewActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public WebBackClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

}

/*
 * Keeps link navigation inside the current WebView; the activity passed to the constructor is not
 * stored.
 */
package app.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welsaro.bfq.ui.WebViewActivity;

public class WebViewUrlClient extends WebViewClient {
    public WebViewUrlClient(WebViewActivity activity) { }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl means the system does not pass the URL to another app.
        view.loadUrl(url);
        return true;
    }
}

/*
 * Displays an agreement or another web page in a WebView, chosen by the int extra "type" that
 * start() puts on the intent. onCreate runs AgreementUrls.setup, inflates the layout, configures
 * the WebView, loads the page for the type, and then wires up the back button and the page client.
 */
package com.welsaro.bfq.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welsaro.bfq.R;
import com.welsaro.bfq.databinding.ActivityWebviewBinding;

import app.listener.WebBackClickListener;
import app.listener.WebViewUrlClient;
import com.player.app.util.AgreementUrls;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Puts only "type" on the intent. The default case needs a "url" extra, so a caller that wants
     * an arbitrary page must build its own intent.
     */
    public static void start(Context context, int i) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", i));
    }

    public ActivityWebviewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        AgreementUrls.setup(this);
        
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // JavaScript, script-opened windows, DOM storage, built-in zoom and a wide viewport are
        // enabled for the hosted pages.
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        // http content loads inside https pages.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // With no extras at all, nothing is loaded and the page stays blank.
        if (getIntent().getExtras() != null) {
            int type = getIntent().getExtras().getInt("type", -1);

            switch (type) {
                // Types: 0 is the user agreement, 1 the privacy policy, 3 the membership
                // agreement, 4 the personal information collection list, 5 the SDK sharing list
                // and 6 the auto-renewal rules. Types 0 and 1 take their URLs from AgreementUrls;
                // the others are fixed.
                case 0:
                    binding.tvTitle.setText("用户协议");
                    binding.webView.loadUrl(AgreementUrls.getUserAgreementUrl(this));
                    break;

                case 1:
                    binding.tvTitle.setText("隐私政策");
                    binding.webView.loadUrl(AgreementUrls.getPrivacyUrl(this));
                    break;

                case 3:
                    binding.tvTitle.setText("会员协议");
                    // The app name from resources and a fixed theme value are appended as query
                    // parameters; case 6 builds its URL the same way.
                    binding.webView.loadUrl("https://terms.example/util/hyxy.html?appName="
                            + getString(R.string.app_name) + "&appTheme=" + "Example Corp");
                    break;

                case 4:
                    binding.tvTitle.setText("个人信息收集清单");
                    binding.webView.loadUrl("https://terms.example/info.html");
                    break;

                case 5:
                    binding.tvTitle.setText("SDK共享清单");
                    binding.webView.loadUrl("https://terms.example/sdk.html");
                    break;

                case 6:
                    binding.tvTitle.setText("自动续费规则");
                    binding.webView.loadUrl("https://terms.example/util/xfxy.html?appName="
                            + getString(R.string.app_name) + "&appTheme=" + "Example Corp");
                    break;

                // Any other type, including 2 and a missing type read as -1, loads the "url" extra
                // if there is one, and the title is left as the layout sets it.
                default:
                    String h5Url = getIntent().getExtras().getString("url");
                    if (h5Url != null) {
                        binding.webView.loadUrl(h5Url);
                    }
                    break;
            }
        }

        binding.ivBack.setOnClickListener(new WebBackClickListener(this));
        binding.webView.setWebViewClient(new WebViewUrlClient(this));
    }
}

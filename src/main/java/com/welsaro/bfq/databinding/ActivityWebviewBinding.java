/*
 * Holds the back control, the title and the WebView of activity_webview, set once in the
 * constructor. A static inflate builds the layout detached from any parent.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_webview: the back button, the title and the web view.
 */
public abstract class ActivityWebviewBinding extends PlainBinding {
    /**
     * Typed as TextView, so the layout's iv_back element must be a TextView or a subclass. A
     * different widget type throws ClassCastException when the Impl is constructed.
     */
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView ivBack, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, null, false);
    }
}

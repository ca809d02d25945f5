/*
 * Creates the web view binding by finding iv_back, tv_title and web_view under root and passing
 * them in that order.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_webview; it has no bindings to run.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each generic findViewById result is cast to its parameter type, so a mismatched view
        // class fails here.
        super(bindingComponent, root, 0, root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_title), root.findViewById(R.id.web_view));
    }
}

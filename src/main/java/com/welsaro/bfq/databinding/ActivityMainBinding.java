/*
 * Holds the main screen's container frame and its two bottom tabs, which the constructor sets
 * once.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of activity_main: the tab container and the two bottom tabs.
 */
public abstract class ActivityMainBinding extends PlainBinding {
    /**
     * flContainer is typed FrameLayout, so the subclass lookup throws ClassCastException if the
     * container id names another view type.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabMine;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout flContainer, TextView tabHome, TextView tabMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
    }
}

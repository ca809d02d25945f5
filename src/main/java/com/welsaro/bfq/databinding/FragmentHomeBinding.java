/*
 * Holds seven views of fragment_home as final fields, assigned once in the constructor. It has no
 * inflate method, so instances come only through subclasses such as FragmentHomeBindingImpl.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Binding of fragment_home: the optional banner, the vault, password, icon and guide tiles and the ad container.
 */
public abstract class FragmentHomeBinding extends PlainBinding {
    @NonNull
    public final View layoutOptional;
    @NonNull
    public final View layoutImage;
    @NonNull
    public final View layoutVideo;
    @NonNull
    public final View layoutPasswordOpen;
    @NonNull
    public final View layoutPasswordSetting;
    @NonNull
    public final View layoutGuide;
    /**
     * Typed as FrameLayout, so callers can add or remove child views in it directly.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Six of the parameters are plain View, so only View methods such as setOnClickListener or
     * setVisibility are available on the tiles without a cast.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutOptional,
            View layoutImage,
            View layoutVideo,
            View layoutPasswordOpen,
            View layoutPasswordSetting,
            View layoutGuide,
            FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOptional = layoutOptional;
        this.layoutImage = layoutImage;
        this.layoutVideo = layoutVideo;
        this.layoutPasswordOpen = layoutPasswordOpen;
        this.layoutPasswordSetting = layoutPasswordSetting;
        this.layoutGuide = layoutGuide;
        this.adContainer = adContainer;
    }
}

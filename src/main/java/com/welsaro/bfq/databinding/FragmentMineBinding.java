/*
 * Holds fifteen views of fragment_mine as final fields, assigned once in the constructor: ten
 * entry rows typed as plain View, an ad FrameLayout, a head ImageView and three TextViews. It has
 * no inflate method, so an instance comes only from a subclass such as FragmentMineBindingImpl.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of fragment_mine (我的). The entry rows are bound to the ids the fragment's click switch uses.
 */
public abstract class FragmentMineBinding extends PlainBinding {
    /**
     * The field names do not follow the layout ids. FragmentMineBindingImpl fills each field from
     * an id it chooses, so look there to see which view a field holds.
     */
    @NonNull
    public final View layoutAccount;

    @NonNull
    public final View layoutVip;

    @NonNull
    public final View layoutSuggestion;

    @NonNull
    public final View layoutPrivacy;

    @NonNull
    public final View layoutAboutUs;

    @NonNull
    public final View layoutContactUs;

    @NonNull
    public final View layoutUserAgreement;

    @NonNull
    public final View layoutClearCache;

    @NonNull
    public final View layoutVersion;

    @NonNull
    public final View layoutSecret;

    /**
     * Typed as FrameLayout, so children can be added or removed without a cast.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvVipDesc;

    @NonNull
    public final TextView tvCacheSize;

    /**
     * All fifteen arguments are stored in parameter order without checks.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutAccount, View layoutVip, View layoutSuggestion, View layoutPrivacy, View layoutAboutUs, View layoutContactUs, View layoutUserAgreement, View layoutClearCache, View layoutVersion, View layoutSecret, FrameLayout adContainer, ImageView ivHead, TextView tvNickname, TextView tvVipDesc, TextView tvCacheSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAccount = layoutAccount;
        this.layoutVip = layoutVip;
        this.layoutSuggestion = layoutSuggestion;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutAboutUs = layoutAboutUs;
        this.layoutContactUs = layoutContactUs;
        this.layoutUserAgreement = layoutUserAgreement;
        this.layoutClearCache = layoutClearCache;
        this.layoutVersion = layoutVersion;
        this.layoutSecret = layoutSecret;
        this.adContainer = adContainer;
        this.ivHead = ivHead;
        this.tvNickname = tvNickname;
        this.tvVipDesc = tvVipDesc;
        this.tvCacheSize = tvCacheSize;
    }
}

/*
 * Builds an express ad slot as wide as the screen, asks the ad SDK for native express ads for the
 * given code id, and, once they load, renders the first one into the caller's container.
 */
package com.player.app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 信息流广告：按广告位加载一条信息流广告并放进给定的容器，加载失败时容器保持为空。
 */
public class InfoStreamAdHelper {
    public final Activity activity;

    public InfoStreamAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void loadInfoStream(final ViewGroup container, String codeId) {
        // Width in dp of the whole screen; height 0 lets the ad take its own height.
        float widthDp = activity.getResources().getDisplayMetrics().widthPixels
                / activity.getResources().getDisplayMetrics().density;
        // Example of the width: a 1080-pixel screen at density 3.0 gives 360 dp as the accepted
        // width.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(widthDp, 0)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Both outcomes clear the container first, so an ad from an earlier call is
                // removed whether or not a new one arrives.
                container.removeAllViews();
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad of the list is used and any others are dropped. render() runs
                // before the ad's view is added.
                TTNativeExpressAd ad = ads.get(0);
                ad.render();
                container.addView(ad.getExpressAdView());
            }
        });
    }
}

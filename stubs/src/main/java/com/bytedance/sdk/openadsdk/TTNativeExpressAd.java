// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): its express (feed) ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A feed ad whose view is a plain panel with the label "广告".
 */
public final class TTNativeExpressAd {

    /** Height of the panel when the request gave none, in dp. */
    private static final float DEFAULT_HEIGHT_DP = 80;

    private final FrameLayout adView;

    TTNativeExpressAd(Context context, float heightDp) {
        adView = new FrameLayout(context);
        adView.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                heightDp > 0 ? heightDp : DEFAULT_HEIGHT_DP, context.getResources().getDisplayMetrics());
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.DKGRAY);
        adView.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public View getExpressAdView() {
        return adView;
    }

    /** The panel is ready as built. */
    public void render() {
    }

    /** Takes the panel off the screen. */
    public void destroy() {
        // Here destroy only takes the view off its parent; the real destroy also frees the ad.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
    }
}

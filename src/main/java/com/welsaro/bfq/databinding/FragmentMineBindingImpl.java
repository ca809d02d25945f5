/*
 * Creates the mine fragment binding by looking up fifteen ids under root and passing them
 * positionally to FragmentMineBinding.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Hand-written binding for fragment_mine: finds the views by id; it has no variables.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ids differ from the field names. rel_setting fills layoutAccount, huiyuan fills
        // layoutVip, yinsi fills layoutPrivacy, lian fills layoutContactUs, user fills
        // layoutUserAgreement, version fills layoutVersion and lt_secret fills layoutSecret.
        // Renaming an id in the layout means changing the matching lookup here.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.rel_setting),
                root.findViewById(R.id.huiyuan),
                root.findViewById(R.id.ll_suggestion),
                root.findViewById(R.id.yinsi),
                root.findViewById(R.id.rl_about_us),
                root.findViewById(R.id.lian),
                root.findViewById(R.id.user),
                root.findViewById(R.id.rel_clear_cache),
                root.findViewById(R.id.version),
                root.findViewById(R.id.lt_secret),
                root.findViewById(R.id.ad_container),
                root.findViewById(R.id.iv_head),
                root.findViewById(R.id.tv_nickname),
                root.findViewById(R.id.tv_vip_desc),
                root.findViewById(R.id.tv_cache_size));
    }
}

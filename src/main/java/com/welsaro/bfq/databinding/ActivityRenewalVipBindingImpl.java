/*
 * Builds the renewal binding from views found by id under the root.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_renewal_vip.
 */
public class ActivityRenewalVipBindingImpl extends ActivityRenewalVipBinding {
  public ActivityRenewalVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // vip_tv_original_price is looked up twice, once for each field, so both fields receive the
    // same view. The other ids follow parameter order, one each, and each lookup is cast to its
    // parameter type.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.vip_tv_original_price),
        root.findViewById(R.id.vip_tv_original_price),
        root.findViewById(R.id.vip_tv_today_price),
        root.findViewById(R.id.vip_tv_description),
        root.findViewById(R.id.vip_agreement_label),
        root.findViewById(R.id.vip_agreement_view),
        root.findViewById(R.id.vip_reload_button),
        root.findViewById(R.id.vip_web_link_text),
        root.findViewById(R.id.vip_purchase_button));
  }

}

/*
 * Builds the VIP screen binding by looking up eleven ids under root and passing them positionally
 * to ActivityVipBinding.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of activity_vip.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {
  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The eighth and ninth arguments both look up vip_agree_check, so toggleSelectButton and
    // agreeCheck hold the same object. A listener or state set through either one is seen through
    // the other.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.vip_package_list),
        root.findViewById(R.id.vip_tv_pay),
        root.findViewById(R.id.vip_plan_zero_button),
        root.findViewById(R.id.vip_first_plan),
        root.findViewById(R.id.vip_plan_one_button),
        root.findViewById(R.id.vip_second_plan),
        root.findViewById(R.id.vip_refresh_button),
        root.findViewById(R.id.vip_agree_check),
        root.findViewById(R.id.vip_agree_check),
        root.findViewById(R.id.vip_web_view_button),
        root.findViewById(R.id.vip_agreement_button));
  }

}

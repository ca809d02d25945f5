/*
 * Creates the package row binding from seven id lookups under root, in the parent's parameter
 * order.
 */
package com.welsaro.bfq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welsaro.bfq.R;

/**
 * Finds the views of listitem_vip_package.
 */
public class ListitemVipPackageBindingImpl extends ListitemVipPackageBinding {
  public ListitemVipPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // itemContainer is found by looking up vip_item_container under root, so that id must be on
    // root itself or on a descendant; findViewById also checks the view it is called on.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.vip_item_container),
        root.findViewById(R.id.vip_item),
        root.findViewById(R.id.vip_tv_tag),
        root.findViewById(R.id.vip_tv_name),
        root.findViewById(R.id.vip_tv_price),
        root.findViewById(R.id.vip_tv_original),
        root.findViewById(R.id.vip_tv_save));
  }

}

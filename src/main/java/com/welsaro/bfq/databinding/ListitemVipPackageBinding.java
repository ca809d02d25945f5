/*
 * Holds seven views of one listitem_vip_package row as final fields set once in the constructor.
 * With no inflate method, instances come only from a subclass such as
 * ListitemVipPackageBindingImpl.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Binding of listitem_vip_package (one VipPackageAdapter row); itemContainer is the root.
 */
public abstract class ListitemVipPackageBinding extends PlainBinding {
  @NonNull public final View itemContainer;
  @NonNull public final View vItem;
  @NonNull public final TextView tvTag;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvOriginal;
  @NonNull public final TextView tvSave;

  /**
   * The five TextView parameters share one type, so the Impl's lookup order alone decides which
   * label lands in which field.
   */
  protected ListitemVipPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemContainer, View vItem, TextView tvTag, TextView tvName, TextView tvPrice,
      TextView tvOriginal, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.vItem = vItem;
    this.tvTag = tvTag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvOriginal = tvOriginal;
    this.tvSave = tvSave;
  }
}

/*
 * Holds the VIP renewal screen's views as fields that the constructor sets once: price texts, a
 * description, agreement controls, a reload control, a web link and a purchase control. A factory
 * inflates the layout into its binding.
 */
package com.welsaro.bfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welsaro.bfq.R;

/**
 * Binding of activity_renewal_vip (VipRenewalActivity). originalPriceText and tvOriginalPrice are
 * the one original-price view.
 */
public abstract class ActivityRenewalVipBinding extends PlainBinding {
  /**
   * Because both fields refer to one view, text set through either one replaces what was set
   * through the other. Either field can be read for the shown original price.
   */
  @NonNull public final TextView originalPriceText;
  @NonNull public final TextView tvOriginalPrice;
  @NonNull public final TextView tvTodayPrice;
  @NonNull public final TextView tvDescription;
  @NonNull public final View agreementLabel;
  @NonNull public final View agreementView;
  @NonNull public final View reloadButton;
  @NonNull public final View webLinkText;
  @NonNull public final View purchaseButton;

  protected ActivityRenewalVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView originalPriceText, TextView tvOriginalPrice, TextView tvTodayPrice,
      TextView tvDescription, View agreementLabel, View agreementView, View reloadButton,
      View webLinkText, View purchaseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalPriceText = originalPriceText;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTodayPrice = tvTodayPrice;
    this.tvDescription = tvDescription;
    this.agreementLabel = agreementLabel;
    this.agreementView = agreementView;
    this.reloadButton = reloadButton;
    this.webLinkText = webLinkText;
    this.purchaseButton = purchaseButton;
  }

  /**
   * Passes no parent and does not attach. The data binding library chooses the concrete class and
   * returns it cast to this type.
   */
  @NonNull
  public static ActivityRenewalVipBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_renewal_vip, null, false);
  }
}

/*
 * Holds the eleven views of activity_vip as public final fields, all assigned once in the
 * constructor: a RecyclerView, a TextView and nine plain Views. It has no inflate method, so an
 * instance comes only from a subclass such as ActivityVipBindingImpl.
 */
package com.welsaro.bfq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_vip (VipActivity). toggleSelectButton and agreeCheck are the one agreement
 * check view.
 */
public abstract class ActivityVipBinding extends PlainBinding {
  /**
   * Only the list view is stored here; its adapter and layout manager are set by the code that
   * uses the binding.
   */
  @NonNull public final RecyclerView packageList;
  @NonNull public final TextView tvPay;
  @NonNull public final View planZeroButton;
  @NonNull public final View firstPlan;
  @NonNull public final View planOneButton;
  @NonNull public final View secondPlan;
  @NonNull public final View refreshButton;
  @NonNull public final View toggleSelectButton;
  @NonNull public final View agreeCheck;
  @NonNull public final View webViewButton;
  @NonNull public final View agreementButton;

  /**
   * Most views are typed as plain View, so callers that need a concrete widget API must cast.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView packageList, TextView tvPay, View planZeroButton, View firstPlan,
      View planOneButton, View secondPlan, View refreshButton, View toggleSelectButton,
      View agreeCheck, View webViewButton, View agreementButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageList = packageList;
    this.tvPay = tvPay;
    this.planZeroButton = planZeroButton;
    this.firstPlan = firstPlan;
    this.planOneButton = planOneButton;
    this.secondPlan = secondPlan;
    this.refreshButton = refreshButton;
    this.toggleSelectButton = toggleSelectButton;
    this.agreeCheck = agreeCheck;
    this.webViewButton = webViewButton;
    this.agreementButton = agreementButton;
  }
}

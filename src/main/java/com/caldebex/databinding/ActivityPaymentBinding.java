/*
 * Gives the payment screen typed handles to a back icon, a total-amount text, a TabLayout, a
 * WrapContentHeightViewPager, a plain View and a header ConstraintLayout. Two subclasses, one per
 * layout variant, find the views and pass them to the single constructor, which stores them in
 * public final fields. clPaymentHead is the only field marked @Nullable, so callers must check it
 * before use.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.views.customview.WrapContentHeightViewPager;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkoutBack;

  // absent in the landscape layout
  @Nullable
  public final ConstraintLayout clPaymentHead;

  @NonNull
  public final MaterialTextView payTotalAmount;

  @NonNull
  public final TabLayout paymentTab;

  @NonNull
  public final WrapContentHeightViewPager paymentViewpager;

  @NonNull
  public final View view15;

  /**
   * Every argument is stored as given, with no checks. ActivityPaymentBindingLandImpl passes a
   * literal null for clPaymentHead, and the other fields rely on each caller supplying a view.
   */
  public ActivityPaymentBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView checkoutBack,
      @Nullable ConstraintLayout clPaymentHead, @NonNull MaterialTextView payTotalAmount,
      @NonNull TabLayout paymentTab, @NonNull WrapContentHeightViewPager paymentViewpager,
      @NonNull View view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutBack = checkoutBack;
    this.clPaymentHead = clPaymentHead;
    this.payTotalAmount = payTotalAmount;
    this.paymentTab = paymentTab;
    this.paymentViewpager = paymentViewpager;
    this.view15 = view15;
  }
}

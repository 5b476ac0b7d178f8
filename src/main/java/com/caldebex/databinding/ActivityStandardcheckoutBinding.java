/*
 * Holds typed, public final references to one layout's views: three frame layouts, five image
 * views, a constraint Group, a text view, a button and a plain view. The constructor passes the
 * component, root and observable-field count to ViewDataBinding and then stores the twelve views.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityStandardcheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkoutBack;

  @NonNull
  public final FrameLayout clPaymentHead;

  @NonNull
  public final FrameLayout clPaytm;

  @NonNull
  public final FrameLayout clRazorpay;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupStandard;

  @NonNull
  public final MaterialTextView payTotalAmount;

  @NonNull
  public final AppCompatButton paymentPayNow;

  @NonNull
  public final ImageView paytmImageView;

  @NonNull
  public final ImageView razorpayImageView;

  @NonNull
  public final ImageView selectedPaytmHighlght;

  @NonNull
  public final ImageView selectedRazorpayHighlght;

  @NonNull
  public final View view15;

  /**
   * Five ImageView and three FrameLayout arguments sit among same-typed neighbours; callers must
   * keep this order, because a swap compiles but mixes up the views.
   */
  public ActivityStandardcheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkoutBack, FrameLayout clPaymentHead, FrameLayout clPaytm,
      FrameLayout clRazorpay, Group groupStandard, MaterialTextView payTotalAmount,
      AppCompatButton paymentPayNow, ImageView paytmImageView, ImageView razorpayImageView,
      ImageView selectedPaytmHighlght, ImageView selectedRazorpayHighlght, View view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutBack = checkoutBack;
    this.clPaymentHead = clPaymentHead;
    this.clPaytm = clPaytm;
    this.clRazorpay = clRazorpay;
    this.groupStandard = groupStandard;
    this.payTotalAmount = payTotalAmount;
    this.paymentPayNow = paymentPayNow;
    this.paytmImageView = paytmImageView;
    this.razorpayImageView = razorpayImageView;
    this.selectedPaytmHighlght = selectedPaytmHighlght;
    this.selectedRazorpayHighlght = selectedRazorpayHighlght;
    this.view15 = view15;
  }
}

/*
 * Declares the binding type for the order-details layout, holding a final reference per named view
 * and offering static inflate methods. inflate loads the layout by its resource id through
 * ViewDataBinding.inflateInternal. That call returns the concrete subclass matching the inflated
 * layout, such as ActivityOrderDetailsBindingImpl or ActivityOrderDetailsBindingLandImpl. Both
 * subclasses fill these fields through the single constructor from their own slot tables. They
 * differ in ivOrderCancel: ActivityOrderDetailsBindingLandImpl passes a view,
 * ActivityOrderDetailsBindingImpl passes null.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Compared with ActivityOrderDetailsBaseViewBinding, it adds the order container, guideline,
 * curves, dashed view, cancel controls and a failure message. It drops the hint, the failed id,
 * the later button, the two plain views and several containers.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView billlingEmail;

  /**
   * Both subclasses fill this from bindings[2].
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clTransFailed;

  @NonNull
  public final ConstraintLayout clTransSuccess;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final View dashedView;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds null when built by ActivityOrderDetailsBindingImpl, whose layout lacks this view, so
   * code using it must check for null. ActivityOrderDetailsBindingLandImpl supplies it from
   * bindings[3].
   */
  @NonNull
  public final ImageView ivOrderCancel;

  @NonNull
  public final LottieAnimationView ivTransStatusFailure;

  @NonNull
  public final LottieAnimationView ivTransStatusSuccess;

  @NonNull
  public final ImageView leftCurve;

  @NonNull
  public final MaterialTextView materialTextView39;

  @NonNull
  public final MaterialTextView materialTextView42;

  @NonNull
  public final MaterialTextView materialTextView46;

  @NonNull
  public final MaterialTextView materialTextView47;

  @NonNull
  public final MaterialTextView materialTextView49;

  @NonNull
  public final MaterialTextView materialTextView50;

  @NonNull
  public final AppCompatButton orderCancel;

  @NonNull
  public final AppCompatButton orderChangeMethod;

  @NonNull
  public final AppCompatButton orderPlayNow;

  @NonNull
  public final AppCompatButton orderTryAgain;

  @NonNull
  public final MaterialTextView paymentFailedMessage;

  @NonNull
  public final ImageView rightCurve;

  @NonNull
  public final RelativeLayout successStatus;

  /**
   * Unlike the base-view binding, this scroll view sits at bindings[1] under a ConstraintLayout
   * root, so it is not the object getRoot() returns.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final MaterialTextView titleName;

  @NonNull
  public final MaterialTextView transAmount;

  @NonNull
  public final MaterialTextView transDate;

  @NonNull
  public final MaterialTextView transFailedText;

  @NonNull
  public final MaterialTextView transMobile;

  @NonNull
  public final MaterialTextView transactionId;

  @NonNull
  public final MaterialTextView transctionStatus;

  /**
   * Arguments arrive by position from both subclasses in this exact order. Reordering parameters
   * without updating both calls silently swaps views of the same type.
   */
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView billlingEmail, ConstraintLayout clOrder,
      ConstraintLayout clTransFailed, ConstraintLayout clTransSuccess,
      ConstraintLayout constraintLayout15, ConstraintLayout constraintLayout3, View dashedView,
      Guideline guideline, ImageView ivOrderCancel, LottieAnimationView ivTransStatusFailure,
      LottieAnimationView ivTransStatusSuccess, ImageView leftCurve,
      MaterialTextView materialTextView39, MaterialTextView materialTextView42,
      MaterialTextView materialTextView46, MaterialTextView materialTextView47,
      MaterialTextView materialTextView49, MaterialTextView materialTextView50,
      AppCompatButton orderCancel, AppCompatButton orderChangeMethod, AppCompatButton orderPlayNow,
      AppCompatButton orderTryAgain, MaterialTextView paymentFailedMessage, ImageView rightCurve,
      RelativeLayout successStatus, ScrollView svRoot, MaterialTextView titleName,
      MaterialTextView transAmount, MaterialTextView transDate, MaterialTextView transFailedText,
      MaterialTextView transMobile, MaterialTextView transactionId,
      MaterialTextView transctionStatus) {
    // Both subclasses pass 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.billlingEmail = billlingEmail;
    this.clOrder = clOrder;
    this.clTransFailed = clTransFailed;
    this.clTransSuccess = clTransSuccess;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout3 = constraintLayout3;
    this.dashedView = dashedView;
    this.guideline = guideline;
    this.ivOrderCancel = ivOrderCancel;
    this.ivTransStatusFailure = ivTransStatusFailure;
    this.ivTransStatusSuccess = ivTransStatusSuccess;
    this.leftCurve = leftCurve;
    this.materialTextView39 = materialTextView39;
    this.materialTextView42 = materialTextView42;
    this.materialTextView46 = materialTextView46;
    this.materialTextView47 = materialTextView47;
    this.materialTextView49 = materialTextView49;
    this.materialTextView50 = materialTextView50;
    this.orderCancel = orderCancel;
    this.orderChangeMethod = orderChangeMethod;
    this.orderPlayNow = orderPlayNow;
    this.orderTryAgain = orderTryAgain;
    this.paymentFailedMessage = paymentFailedMessage;
    this.rightCurve = rightCurve;
    this.successStatus = successStatus;
    this.svRoot = svRoot;
    this.titleName = titleName;
    this.transAmount = transAmount;
    this.transDate = transDate;
    this.transFailedText = transFailedText;
    this.transMobile = transMobile;
    this.transactionId = transactionId;
    this.transctionStatus = transctionStatus;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the resulting binding. With a null root, LayoutInflater
    // attaches nothing whatever attachToRoot says.
    return (ActivityOrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558443, root, attachToRoot, component);
  }
}

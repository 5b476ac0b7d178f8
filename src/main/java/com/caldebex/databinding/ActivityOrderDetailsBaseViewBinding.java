/*
 * Holds one final reference to each named view of an order-details screen that shows either a
 * failed or a successful transaction, with Lottie animations, buttons and text fields for amount,
 * date, mobile, id and status. It has no inflation of its own. A concrete subclass such as
 * ActivityOrderDetailsBaseViewBindingImpl locates the views and passes them into the constructor.
 * The constructor stores each view once and hands the binding component, root and observed-field
 * count to ViewDataBinding. Once construction ends, none of these references change.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a layout-specific subclass decides which slot of its mapped view array fills
 * each field.
 */
public abstract class ActivityOrderDetailsBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView billlingEmail;

  @NonNull
  public final ConstraintLayout clTransFailed;

  @NonNull
  public final ConstraintLayout clTransSuccess;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialTextView failedTransHint;

  @NonNull
  public final MaterialTextView failedTransId;

  @NonNull
  public final LottieAnimationView ivTransStatusFailure;

  @NonNull
  public final LottieAnimationView ivTransStatusSuccess;

  @NonNull
  public final AppCompatButton later;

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
  public final AppCompatButton orderChangeMethod;

  @NonNull
  public final AppCompatButton orderPlayNow;

  @NonNull
  public final AppCompatButton orderTryAgain;

  @NonNull
  public final RelativeLayout successStatus;

  /**
   * In ActivityOrderDetailsBaseViewBindingImpl this comes from bindings[0], the root view itself,
   * so it is the same object that getRoot() returns.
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
   * Typed as plain View, so the subclass cast accepts whatever widget class sits at that slot.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view14;

  /**
   * Parameters follow field order exactly, and the subclass supplies them by position from its
   * bindings array. Sixteen of them are MaterialTextView and eight are ConstraintLayout, so
   * swapping two of the same type still compiles but wires the wrong view to a field.
   */
  public ActivityOrderDetailsBaseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView billlingEmail, ConstraintLayout clTransFailed,
      ConstraintLayout clTransSuccess, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout15, ConstraintLayout constraintLayout16,
      ConstraintLayout constraintLayout2, MaterialTextView failedTransHint,
      MaterialTextView failedTransId, LottieAnimationView ivTransStatusFailure,
      LottieAnimationView ivTransStatusSuccess, AppCompatButton later,
      MaterialTextView materialTextView39, MaterialTextView materialTextView42,
      MaterialTextView materialTextView46, MaterialTextView materialTextView47,
      MaterialTextView materialTextView49, MaterialTextView materialTextView50,
      AppCompatButton orderChangeMethod, AppCompatButton orderPlayNow,
      AppCompatButton orderTryAgain, RelativeLayout successStatus, ScrollView svRoot,
      MaterialTextView titleName, MaterialTextView transAmount, MaterialTextView transDate,
      MaterialTextView transFailedText, MaterialTextView transMobile,
      MaterialTextView transactionId, MaterialTextView transctionStatus, View view12, View view14) {
    // Java requires the superclass to be initialised first. _localFieldCount sizes the table of
    // observed fields, and ActivityOrderDetailsBaseViewBindingImpl passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.billlingEmail = billlingEmail;
    this.clTransFailed = clTransFailed;
    this.clTransSuccess = clTransSuccess;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout2 = constraintLayout2;
    this.failedTransHint = failedTransHint;
    this.failedTransId = failedTransId;
    this.ivTransStatusFailure = ivTransStatusFailure;
    this.ivTransStatusSuccess = ivTransStatusSuccess;
    this.later = later;
    this.materialTextView39 = materialTextView39;
    this.materialTextView42 = materialTextView42;
    this.materialTextView46 = materialTextView46;
    this.materialTextView47 = materialTextView47;
    this.materialTextView49 = materialTextView49;
    this.materialTextView50 = materialTextView50;
    this.orderChangeMethod = orderChangeMethod;
    this.orderPlayNow = orderPlayNow;
    this.orderTryAgain = orderTryAgain;
    this.successStatus = successStatus;
    this.svRoot = svRoot;
    this.titleName = titleName;
    this.transAmount = transAmount;
    this.transDate = transDate;
    this.transFailedText = transFailedText;
    this.transMobile = transMobile;
    this.transactionId = transactionId;
    this.transctionStatus = transctionStatus;
    this.view12 = view12;
    // To add a view, give it a field, a parameter in the matching position, an assignment here and
    // a matching argument in each subclass call.
    this.view14 = view14;
  }
}

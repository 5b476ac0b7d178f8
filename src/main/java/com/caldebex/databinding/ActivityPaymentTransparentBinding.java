/*
 * Gives a payment screen typed handles to a main FrameLayout, two images, a details panel with
 * title, genre, studio and price texts, a payment-type card, a more-options icon, a pay button and
 * a message panel. Besides the field-holding constructor, it offers static inflate methods that
 * build the binding straight from a LayoutInflater. The shorter overload fills in
 * DataBindingUtil's default component and delegates to the longer one. The longer one has
 * ViewDataBinding.inflateInternal inflate a fixed layout and returns the result cast to this type,
 * normally an ActivityPaymentTransparentBindingImpl.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityPaymentTransparentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checkoutDetails;

  @NonNull
  public final MaterialTextView clMessage;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clPaymentMessage;

  @NonNull
  public final CardView cvTypePayment;

  @NonNull
  public final LinearLayout infoSectionPayment;

  @NonNull
  public final AppCompatImageView ivMoreOption;

  @NonNull
  public final MaterialTextView ivTypePayment;

  @NonNull
  public final View lineView;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final MaterialTextView materialTextViewPayment;

  @NonNull
  public final MaterialTextView paymentMovieGenre;

  @NonNull
  public final MaterialTextView paymentMovieTitle;

  @NonNull
  public final AppCompatButton paymentPayNow;

  @NonNull
  public final MaterialTextView paymentStudioName;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView realtimeBlurView2;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the eighteen views as given, with no null checks. _localFieldCount goes to
   * ViewDataBinding unchanged; ActivityPaymentTransparentBindingImpl passes 0, which fits a layout
   * that observes no fields. The subclass decides which inflated view fills each parameter, so
   * parameter order here must match the order of its casts.
   */
  public ActivityPaymentTransparentBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout checkoutDetails,
      @NonNull MaterialTextView clMessage, @NonNull ConstraintLayout clPayment,
      @NonNull ConstraintLayout clPaymentMessage, @NonNull CardView cvTypePayment,
      @NonNull LinearLayout infoSectionPayment, @NonNull AppCompatImageView ivMoreOption,
      @NonNull MaterialTextView ivTypePayment, @NonNull View lineView,
      @NonNull FrameLayout mainFrame, @NonNull MaterialTextView materialTextViewPayment,
      @NonNull MaterialTextView paymentMovieGenre, @NonNull MaterialTextView paymentMovieTitle,
      @NonNull AppCompatButton paymentPayNow, @NonNull MaterialTextView paymentStudioName,
      @NonNull ImageView posterImage, @NonNull ImageView realtimeBlurView2,
      @NonNull TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutDetails = checkoutDetails;
    this.clMessage = clMessage;
    this.clPayment = clPayment;
    this.clPaymentMessage = clPaymentMessage;
    this.cvTypePayment = cvTypePayment;
    this.infoSectionPayment = infoSectionPayment;
    this.ivMoreOption = ivMoreOption;
    this.ivTypePayment = ivTypePayment;
    this.lineView = lineView;
    this.mainFrame = mainFrame;
    this.materialTextViewPayment = materialTextViewPayment;
    this.paymentMovieGenre = paymentMovieGenre;
    this.paymentMovieTitle = paymentMovieTitle;
    this.paymentPayNow = paymentPayNow;
    this.paymentStudioName = paymentStudioName;
    this.posterImage = posterImage;
    this.realtimeBlurView2 = realtimeBlurView2;
    this.tvPrice = tvPrice;
  }

  /**
   * Convenience entry point: it uses DataBindingUtil's default component, so callers that have no
   * DataBindingComponent of their own can use it. root may be null, as annotated, and attachToRoot
   * is passed through to the overload below.
   */
  @NonNull
  public static ActivityPaymentTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is checked only at run time. It succeeds when the binding built for this layout is
    // a subclass of this type, and otherwise throws a ClassCastException. The layout constant is
    // fixed, so every call inflates the same layout.
    return (ActivityPaymentTransparentBinding)ViewDataBinding.inflateInternal(inflater, 2131558449, root, attachToRoot, component);
  }
}

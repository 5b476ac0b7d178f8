/*
 * Holds typed references to twelve views of the proceed-to-pay layout, among them a nested
 * ConstraintLayout, and offers static factories that inflate the layout or attach to an inflated
 * view. Each overload without a component falls back to DataBindingUtil's default component, then
 * calls ViewDataBinding.inflateInternal or bind with this layout id. The constructor only stores
 * the views it is handed, so a subclass must locate and cast them in the declared order first.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the layout_proceed_to_pay layout that the app code reads.
 */
public abstract class LayoutProceedToPayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView clMessage;

  @NonNull
  public final CardView cvTypePayment;

  @NonNull
  public final ImageView ivMoreOption;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final MaterialTextView ivTypePayment;

  @NonNull
  public final MaterialTextView paymentMovieGenre;

  @NonNull
  public final MaterialTextView paymentMovieTitle;

  @NonNull
  public final AppCompatButton paymentPayNow;

  @NonNull
  public final ConstraintLayout subscriberSection;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvSubscriptionMessage;

  @NonNull
  public final MaterialTextView validityPeriod;

  /**
   * Subclasses must pass views in exactly this order; many neighbours share the MaterialTextView
   * type, so swapping paymentMovieGenre and paymentMovieTitle, for example, would compile yet bind
   * each field to the other's view.
   */
  protected LayoutProceedToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView clMessage,
      CardView cvTypePayment,
      ImageView ivMoreOption,
      ImageView ivProfileImage,
      MaterialTextView ivTypePayment,
      MaterialTextView paymentMovieGenre,
      MaterialTextView paymentMovieTitle,
      AppCompatButton paymentPayNow,
      ConstraintLayout subscriberSection,
      MaterialTextView tvPrice,
      MaterialTextView tvSubscriptionMessage,
      MaterialTextView validityPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.cvTypePayment = cvTypePayment;
    this.ivMoreOption = ivMoreOption;
    this.ivProfileImage = ivProfileImage;
    this.ivTypePayment = ivTypePayment;
    this.paymentMovieGenre = paymentMovieGenre;
    this.paymentMovieTitle = paymentMovieTitle;
    this.paymentPayNow = paymentPayNow;
    this.subscriberSection = subscriberSection;
    this.tvPrice = tvPrice;
    this.tvSubscriptionMessage = tvSubscriptionMessage;
    this.validityPeriod = validityPeriod;
  }

  @NonNull
  public static LayoutProceedToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers that set none still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProceedToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the view is also
    // added to it.
    return ViewDataBinding.<LayoutProceedToPayBinding>inflateInternal(inflater, R.layout.layout_proceed_to_pay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProceedToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProceedToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<LayoutProceedToPayBinding>inflateInternal(inflater, R.layout.layout_proceed_to_pay, null, false, component);
  }

  public static LayoutProceedToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProceedToPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets the library choose the subclass from the view's tag.
    return (LayoutProceedToPayBinding)bind(component, view, R.layout.layout_proceed_to_pay);
  }
}

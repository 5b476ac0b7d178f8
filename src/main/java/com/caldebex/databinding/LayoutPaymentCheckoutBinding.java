/*
 * Holds typed references to nine views of the payment checkout layout and offers static factories
 * that inflate it or attach to an inflated view. Each overload without a component falls back to
 * DataBindingUtil's default component, then calls ViewDataBinding.inflateInternal or bind with
 * this layout id. The constructor only stores the views it is handed, so a concrete subclass must
 * find and cast them first.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the layout_payment_checkout layout that the app code reads.
 */
public abstract class LayoutPaymentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkoutClose;

  @NonNull
  public final AppCompatButton checkoutContinue;

  @NonNull
  public final MaterialTextView checkoutMovieGenre;

  @NonNull
  public final MaterialTextView checkoutMovieTitle;

  @NonNull
  public final CardView cvType;

  @NonNull
  public final ImageView ivCheckoutProfile;

  @NonNull
  public final MaterialTextView ivType;

  @NonNull
  public final MaterialTextView tvAccessValidity;

  @NonNull
  public final MaterialTextView tvPackageCoin;

  /**
   * Argument order is the contract with subclasses: swapping two views of the same type, such as
   * checkoutMovieGenre and checkoutMovieTitle, would still compile but leave each field pointing
   * at the other widget.
   */
  protected LayoutPaymentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkoutClose,
      AppCompatButton checkoutContinue,
      MaterialTextView checkoutMovieGenre,
      MaterialTextView checkoutMovieTitle,
      CardView cvType,
      ImageView ivCheckoutProfile,
      MaterialTextView ivType,
      MaterialTextView tvAccessValidity,
      MaterialTextView tvPackageCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutClose = checkoutClose;
    this.checkoutContinue = checkoutContinue;
    this.checkoutMovieGenre = checkoutMovieGenre;
    this.checkoutMovieTitle = checkoutMovieTitle;
    this.cvType = cvType;
    this.ivCheckoutProfile = ivCheckoutProfile;
    this.ivType = ivType;
    this.tvAccessValidity = tvAccessValidity;
    this.tvPackageCoin = tvPackageCoin;
  }

  @NonNull
  public static LayoutPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers that never set one still get a valid binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout params; with true the new view is
    // also added to it.
    return ViewDataBinding.<LayoutPaymentCheckoutBinding>inflateInternal(inflater, R.layout.layout_payment_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<LayoutPaymentCheckoutBinding>inflateInternal(inflater, R.layout.layout_payment_checkout, null, false, component);
  }

  public static LayoutPaymentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPaymentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets the library pick the matching subclass from the view's tag, the
    // unqualified or the land variant.
    return (LayoutPaymentCheckoutBinding)bind(component, view, R.layout.layout_payment_checkout);
  }
}

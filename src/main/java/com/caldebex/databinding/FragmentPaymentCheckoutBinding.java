/*
 * Exposes the fragment_payment_checkout layout as a data binding holding only its root view.
 * Static factories either inflate R.layout.fragment_payment_checkout through inflateInternal or
 * wrap an inflated view through bind. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes a component.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;

/**
 * Views of the fragment_payment_checkout layout; the app code reads only the root.
 */
public abstract class FragmentPaymentCheckoutBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding; the count of observed fields comes from the subclass,
   * which passes 0.
   */
  protected FragmentPaymentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_payment_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_payment_checkout, null, false, component);
  }

  public static FragmentPaymentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type, so the view passed in is expected to come from
   * fragment_payment_checkout.
   */
  public static FragmentPaymentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentCheckoutBinding)bind(component, view, R.layout.fragment_payment_checkout);
  }
}

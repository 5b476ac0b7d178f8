/*
 * Exposes no view fields, only static factories that inflate the payment webview layout or attach
 * to an existing view, so callers reach its views through getRoot. Each overload without a
 * component falls back to DataBindingUtil's default one, then calls inflateInternal or bind with
 * this layout id.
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
 * Views of the layout_payment_webview layout; the app code reads only the root.
 */
public abstract class LayoutPaymentWebviewBinding extends ViewDataBinding {
  /**
   * Passes the arguments straight up, since there are no fields to assign.
   */
  protected LayoutPaymentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends layout params.
    return ViewDataBinding.<LayoutPaymentWebviewBinding>inflateInternal(inflater, R.layout.layout_payment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<LayoutPaymentWebviewBinding>inflateInternal(inflater, R.layout.layout_payment_webview, null, false, component);
  }

  public static LayoutPaymentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPaymentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned type depends on the library matching the view's tag to this layout id.
    return (LayoutPaymentWebviewBinding)bind(component, view, R.layout.layout_payment_webview);
  }
}

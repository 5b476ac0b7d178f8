/*
 * Exposes no view fields, only static factories that inflate the payment transaction layout or
 * attach to an inflated view, so callers reach its content through getRoot. Each overload without
 * a component uses DataBindingUtil's default one, then calls inflateInternal or bind with this
 * layout id.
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
 * Views of the layout_payment_transaction layout; the app code reads only the root.
 */
public abstract class LayoutPaymentTransactionBinding extends ViewDataBinding {
  /**
   * Only passes the arguments upward, since there are no view fields to store.
   */
  protected LayoutPaymentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutPaymentTransactionBinding>inflateInternal(inflater, R.layout.layout_payment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view gets no container layout params.
    return ViewDataBinding.<LayoutPaymentTransactionBinding>inflateInternal(inflater, R.layout.layout_payment_transaction, null, false, component);
  }

  public static LayoutPaymentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPaymentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the subclass from the view's tag for this layout id.
    return (LayoutPaymentTransactionBinding)bind(component, view, R.layout.layout_payment_transaction);
  }
}

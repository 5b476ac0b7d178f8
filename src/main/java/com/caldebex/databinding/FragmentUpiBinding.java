/*
 * Wraps the fragment_upi layout without exposing any child view, so callers reach only the root,
 * through getRoot. The static inflate overloads build a new tree from the layout resource, and the
 * bind overloads wrap an existing one. Each returns the concrete subclass.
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
 * Views of the fragment_upi layout; the app code reads only the root.
 */
public abstract class FragmentUpiBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so the constructor only forwards to ViewDataBinding.
   */
  protected FragmentUpiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpiBinding>inflateInternal(inflater, R.layout.fragment_upi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params apply.
    return ViewDataBinding.<FragmentUpiBinding>inflateInternal(inflater, R.layout.fragment_upi, null, false, component);
  }

  public static FragmentUpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUpiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_upi.
    return (FragmentUpiBinding)bind(component, view, R.layout.fragment_upi);
  }
}

/*
 * Abstract binding for the fragment_razorpay layout with no view fields, so only the root from
 * ViewDataBinding is available. Every inflate overload and both bind methods pass
 * R.layout.fragment_razorpay to ViewDataBinding. Those called without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Views of the fragment_razorpay layout; the app code reads only the root.
 */
public abstract class FragmentRazorpayBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 fields to observe.
   */
  protected FragmentRazorpayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRazorpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRazorpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree joins root; otherwise root
    // only lends layout params.
    return ViewDataBinding.<FragmentRazorpayBinding>inflateInternal(inflater, R.layout.fragment_razorpay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRazorpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRazorpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so the root element's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<FragmentRazorpayBinding>inflateInternal(inflater, R.layout.fragment_razorpay, null, false, component);
  }

  public static FragmentRazorpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRazorpayBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a root of this layout that is already inflated.
    return (FragmentRazorpayBinding)bind(component, view, R.layout.fragment_razorpay);
  }
}

/*
 * Exposes the fragment_paytm layout as a data binding that carries only its root view. inflate
 * builds the tree from R.layout.fragment_paytm through inflateInternal, and bind wraps a tree that
 * already exists. Each uses either a caller-given component or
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
 * Views of the fragment_paytm layout; the app code reads only the root.
 */
public abstract class FragmentPaytmBinding extends ViewDataBinding {
  protected FragmentPaytmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default component; the four-argument overload shows how root and
   * attachToRoot are used.
   */
  @NonNull
  public static FragmentPaytmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters to the new tree and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static FragmentPaytmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytmBinding>inflateInternal(inflater, R.layout.fragment_paytm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaytmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaytmBinding>inflateInternal(inflater, R.layout.fragment_paytm, null, false, component);
  }

  public static FragmentPaytmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_paytm.
   */
  public static FragmentPaytmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaytmBinding)bind(component, view, R.layout.fragment_paytm);
  }
}

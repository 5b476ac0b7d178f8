/*
 * Gives callers a typed handle on the common_toolbar layout that exposes no child views, only what
 * the base class holds. The inflate overloads create the tree, and the bind overloads wrap an
 * existing one. The overloads without a component pass DataBindingUtil's default, so every path
 * reaches inflateInternal or the base bind with the common_toolbar id.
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
 * Views of the common_toolbar layout; the app code reads only the root.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the Impl maps no child ids.
   */
  protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the toolbar root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root's layout attributes apply only once the caller adds the view
    // to a container.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of common_toolbar.
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}

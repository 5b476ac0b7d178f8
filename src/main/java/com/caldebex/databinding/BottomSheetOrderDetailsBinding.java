/*
 * Offers typed entry points to inflate the bottom_sheet_order_details layout or bind to a view
 * already built from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in the base lookup, each with this layout's id. DataBindingUtil's default component is
 * used when none is supplied. With no view fields, callers reach the layout only through the root.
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
 * Views of the bottom_sheet_order_details layout; the app code reads only the root.
 */
public abstract class BottomSheetOrderDetailsBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected BottomSheetOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to a non-null root; false lets root supply only layout
    // parameters.
    return ViewDataBinding.<BottomSheetOrderDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view is detached, with no parent layout parameters.
    return ViewDataBinding.<BottomSheetOrderDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_details, null, false, component);
  }

  public static BottomSheetOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from bottom_sheet_order_details, since the lookup chooses the
    // class by that layout id.
    return (BottomSheetOrderDetailsBinding)bind(component, view, R.layout.bottom_sheet_order_details);
  }
}

/*
 * Gives typed access to the dob_bottom_sheet layout. The inflate overloads create it from the
 * layout resource, and the bind overloads wrap a view that is already inflated; every path
 * resolves to R.layout.dob_bottom_sheet. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the component variant, so each call ends in
 * inflateInternal or ViewDataBinding.bind.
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
 * Views of the dob_bottom_sheet layout; the app code reads only the root.
 */
public abstract class DobBottomSheetBinding extends ViewDataBinding {
  /**
   * Hands the component, root view and local field count straight to ViewDataBinding, and declares
   * no view fields of its own; the subclass chooses the count.
   */
  protected DobBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DobBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged: when true the inflated root is added to the given
    // parent, and when false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DobBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DobBottomSheetBinding>inflateInternal(inflater, R.layout.dob_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DobBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DobBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and no
    // parent-derived layout parameters until the caller adds it.
    return ViewDataBinding.<DobBottomSheetBinding>inflateInternal(inflater, R.layout.dob_bottom_sheet, null, false, component);
  }

  public static DobBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DobBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; the layout id passed in is what ties the view to
    // this binding.
    return (DobBottomSheetBinding)bind(component, view, R.layout.dob_bottom_sheet);
  }
}

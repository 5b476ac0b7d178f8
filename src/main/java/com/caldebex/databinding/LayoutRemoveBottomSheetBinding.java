/*
 * Abstract base for the remove bottom sheet's binding: it holds the four views the code uses and
 * offers static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.layout_remove_bottom_sheet. The overloads without a component use DataBindingUtil's
 * default one, and bind casts the binding found for a view that is already inflated.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the layout_remove_bottom_sheet layout that the app code reads.
 */
public abstract class LayoutRemoveBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final MaterialTextView materialTextView1;

  @NonNull
  public final MaterialTextView materialTextView2;

  /**
   * Called by the generated subclass, which finds the views in the inflated tree and passes them
   * in; the local field count tells the base class how many observables to track.
   */
  protected LayoutRemoveBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel,
      AppCompatButton btnOk,
      MaterialTextView materialTextView1,
      MaterialTextView materialTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.materialTextView1 = materialTextView1;
    this.materialTextView2 = materialTextView2;
  }

  @NonNull
  public static LayoutRemoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutRemoveBottomSheetBinding>inflateInternal(inflater, R.layout.layout_remove_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRemoveBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets layout parameters only when it is later added to
    // one.
    return ViewDataBinding.<LayoutRemoveBottomSheetBinding>inflateInternal(inflater, R.layout.layout_remove_bottom_sheet, null, false, component);
  }

  public static LayoutRemoveBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRemoveBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_remove_bottom_sheet; the cast assumes the
    // binding found for it is of this type.
    return (LayoutRemoveBottomSheetBinding)bind(component, view, R.layout.layout_remove_bottom_sheet);
  }
}

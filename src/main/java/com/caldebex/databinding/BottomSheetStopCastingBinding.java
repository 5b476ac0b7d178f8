/*
 * Gives callers a typed handle on the stop-casting sheet, exposing its three text views as final
 * fields. The inflate overloads build the views, while bind wraps an existing view tree. Overloads
 * without a component fill in DataBindingUtil's default, so every path resolves through
 * inflateInternal or the base bind with the bottom_sheet_stop_casting layout id.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the bottom_sheet_stop_casting layout that the app code reads.
 */
public abstract class BottomSheetStopCastingBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the Impl's array; tvNo and tvYes follow from slots 2 and 3.
   */
  @NonNull
  public final MaterialTextView tvConfirmation;

  @NonNull
  public final MaterialTextView tvNo;

  @NonNull
  public final MaterialTextView tvYes;

  protected BottomSheetStopCastingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvConfirmation,
      MaterialTextView tvNo,
      MaterialTextView tvYes) {
    // The base is set up first, and then each view is stored in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirmation = tvConfirmation;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static BottomSheetStopCastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; passing null for root together with false gives a
    // detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetStopCastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root during inflation.
    return ViewDataBinding.<BottomSheetStopCastingBinding>inflateInternal(inflater, R.layout.bottom_sheet_stop_casting, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetStopCastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetStopCastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the root's own layout attributes wait until the
    // caller adds it to a container.
    return ViewDataBinding.<BottomSheetStopCastingBinding>inflateInternal(inflater, R.layout.bottom_sheet_stop_casting, null, false, component);
  }

  public static BottomSheetStopCastingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetStopCastingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of bottom_sheet_stop_casting.
    return (BottomSheetStopCastingBinding)bind(component, view, R.layout.bottom_sheet_stop_casting);
  }
}

/*
 * Gives callers a typed handle on the support sheet, exposing an amount field, a layout in
 * rrDonateBtn and three text views. The inflate overloads create the view tree, while bind wraps
 * one that already exists. Each overload without a component falls back to DataBindingUtil's
 * default, and all of them use the bottom_sheet_support_us layout id. The Impl subclass supplies
 * the five views through the constructor in a fixed order.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the bottom_sheet_support_us layout that the app code reads.
 */
public abstract class BottomSheetSupportUsBinding extends ViewDataBinding {
  /**
   * An editable text view; it is filled from slot 1 of the Impl's bindings array.
   */
  @NonNull
  public final AppCompatEditText etAmount;

  /**
   * Typed as RelativeLayout, so the view in slot 2 must be one, or the Impl's cast throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rrDonateBtn;

  @NonNull
  public final MaterialTextView tvCurrency;

  @NonNull
  public final MaterialTextView tvDonate;

  @NonNull
  public final MaterialTextView tvSupportUs;

  /**
   * The parameters come in the order of slots 1 to 5 in the Impl's array, and reordering them
   * would hand views to the wrong fields.
   */
  protected BottomSheetSupportUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAmount,
      RelativeLayout rrDonateBtn,
      MaterialTextView tvCurrency,
      MaterialTextView tvDonate,
      MaterialTextView tvSupportUs) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.rrDonateBtn = rrDonateBtn;
    this.tvCurrency = tvCurrency;
    this.tvDonate = tvDonate;
    this.tvSupportUs = tvSupportUs;
  }

  @NonNull
  public static BottomSheetSupportUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSupportUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent's layout parameters apply to the root whether or not it is attached.
    return ViewDataBinding.<BottomSheetSupportUsBinding>inflateInternal(inflater, R.layout.bottom_sheet_support_us, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSupportUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSupportUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned with no parent, so the caller decides where to add it.
    return ViewDataBinding.<BottomSheetSupportUsBinding>inflateInternal(inflater, R.layout.bottom_sheet_support_us, null, false, component);
  }

  public static BottomSheetSupportUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetSupportUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of bottom_sheet_support_us, because the base result is cast to this type.
    return (BottomSheetSupportUsBinding)bind(component, view, R.layout.bottom_sheet_support_us);
  }
}

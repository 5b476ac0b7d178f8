/*
 * Gives callers a typed handle on the settings sheet, whose one exposed view is the list in
 * rvQualityList. The inflate overloads create the views, while bind wraps a view tree that was
 * inflated elsewhere. Overloads that omit the component use DataBindingUtil's default, and all of
 * them pass the bottom_sheet_settings layout id.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;

/**
 * Views of the bottom_sheet_settings layout that the app code reads.
 */
public abstract class BottomSheetSettingsBinding extends ViewDataBinding {
  /**
   * Filled once, in the constructor, with the view from slot 1 of the Impl's bindings array.
   */
  @NonNull
  public final RecyclerView rvQualityList;

  protected BottomSheetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvQualityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQualityList = rvQualityList;
  }

  @NonNull
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both produce the same
    // binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<BottomSheetSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_settings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<BottomSheetSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_settings, null, false, component);
  }

  public static BottomSheetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view should be the root of bottom_sheet_settings.
    return (BottomSheetSettingsBinding)bind(component, view, R.layout.bottom_sheet_settings);
  }
}

/*
 * Gives typed entry points that inflate the bottom_sheet_lang_subtitle layout or bind a view
 * already inflated from it. All inflate overloads end in ViewDataBinding.inflateInternal, and both
 * bind overloads end in the base lookup. DataBindingUtil's default component stands in when no
 * component is passed. The class adds no view fields, so the root view is the caller's only
 * handle.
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
 * Views of the bottom_sheet_lang_subtitle layout; the app code reads only the root.
 */
public abstract class BottomSheetLangSubtitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected BottomSheetLangSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetLangSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetLangSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true and root is non-null; otherwise it at
    // most lends layout parameters.
    return ViewDataBinding.<BottomSheetLangSubtitleBinding>inflateInternal(inflater, R.layout.bottom_sheet_lang_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLangSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetLangSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<BottomSheetLangSubtitleBinding>inflateInternal(inflater, R.layout.bottom_sheet_lang_subtitle, null, false, component);
  }

  public static BottomSheetLangSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetLangSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_lang_subtitle, the layout id the lookup
    // uses to choose the class.
    return (BottomSheetLangSubtitleBinding)bind(component, view, R.layout.bottom_sheet_lang_subtitle);
  }
}

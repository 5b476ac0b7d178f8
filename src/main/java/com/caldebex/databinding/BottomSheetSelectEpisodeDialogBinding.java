/*
 * Gives callers a typed handle on the episode-selection sheet, exposing its list view as a final
 * field. The inflate overloads build a new view tree and the bind overloads wrap one that already
 * exists. Overloads without a component pass DataBindingUtil's default one. Every path ends in
 * inflateInternal or the base bind with the bottom_sheet_select_episode_dialog layout id.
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
 * Views of the bottom_sheet_select_episode_dialog layout that the app code reads.
 */
public abstract class BottomSheetSelectEpisodeDialogBinding extends ViewDataBinding {
  /**
   * Set once, in the constructor, from slot 1 of the bindings array that the Impl subclass fills.
   */
  @NonNull
  public final RecyclerView rlEpisodeList;

  protected BottomSheetSelectEpisodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlEpisodeList) {
    // The local field count goes to the base class before the list is stored; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEpisodeList = rlEpisodeList;
  }

  @NonNull
  public static BottomSheetSelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the root view take layout parameters from
    // that parent without being added to it.
    return ViewDataBinding.<BottomSheetSelectEpisodeDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_episode_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetSelectEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes from the file are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<BottomSheetSelectEpisodeDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_episode_dialog, null, false, component);
  }

  public static BottomSheetSelectEpisodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetSelectEpisodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // bottom_sheet_select_episode_dialog.
    return (BottomSheetSelectEpisodeDialogBinding)bind(component, view, R.layout.bottom_sheet_select_episode_dialog);
  }
}

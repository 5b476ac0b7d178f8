/*
 * Declares the typed view references for a screen with an app bar, toolbar, back button, divider,
 * a frame container and a list. A concrete subclass supplies the views through the constructor,
 * and the inflate overloads create the binding from a layout resource. The fields are final and
 * marked non-null, so they are set once, at construction.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View dividerMore;

  @NonNull
  public final FrameLayout flStudioDetailGenre;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final RecyclerView studioDetailTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Each argument is stored in the field of the same name without being checked, so the non-null
   * guarantee depends on the caller passing real views.
   */
  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View dividerMore, FrameLayout flStudioDetailGenre,
      ImageView ivBackPress, RecyclerView studioDetailTab, Toolbar toolbar,
      MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dividerMore = dividerMore;
    this.flStudioDetailGenre = flStudioDetailGenre;
    this.ivBackPress = ivBackPress;
    this.studioDetailTab = studioDetailTab;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this resource id and returns the binding registered
    // for it; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, 2131558621, root, attachToRoot, component);
  }
}

/*
 * Holds the views of a screen layout as final fields, set once by a subclass constructor, and
 * inflates that layout through data binding. Both inflate overloads end in inflateInternal with
 * the same layout resource; the shorter one supplies the default binding component. Two fields
 * hold bindings of included layouts and may be null.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class MyFollowingStudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the included layout's own binding; it is null when that layout's root view was not
   * mapped.
   */
  @Nullable
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final RecyclerView rvFollowingStudio;

  @Nullable
  public final ShimmerStudiosListBinding shimmerStudios;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  public MyFollowingStudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyListLayoutBinding emptyView, ImageView ivBackPress,
      RecyclerView rvFollowingStudio, ShimmerStudiosListBinding shimmerStudios, Toolbar toolbar,
      MaterialTextView toolbarTitle) {
    // The superclass records component, root and local field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.rvFollowingStudio = rvFollowingStudio;
    this.shimmerStudios = shimmerStudios;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static MyFollowingStudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFollowingStudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; the returned binding is
    // cast to this type.
    return ViewDataBinding.<MyFollowingStudioFragmentBinding>inflateInternal(inflater, 2131558831, parent, attachToParent, component);
  }
}

/*
 * Declares the typed view references for a movie list screen with an app bar, toolbar, back
 * button, divider, a list, a shimmer placeholder and an empty-state section. A subclass passes the
 * views and the nested empty-state binding in through the constructor, and the inflate overloads
 * build the binding from a layout resource. All fields are final and set once.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMoviesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View dividerMovies;

  /**
   * Holds a nested binding object rather than a view, so the empty-state views are reached through
   * its own fields.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final ShimmerFrameLayout shimmerHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * The arguments are copied into their same-named fields without any null check.
   */
  public FragmentMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View dividerMovies, EmptyListLayoutBinding emptyView,
      ImageView ivBackPress, RecyclerView rvMovies, ShimmerFrameLayout shimmerHistory,
      Toolbar toolbar, MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dividerMovies = dividerMovies;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.rvMovies = rvMovies;
    this.shimmerHistory = shimmerHistory;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this resource id and returns the binding registered
    // for it; the new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMoviesBinding>inflateInternal(inflater, 2131558623, root, attachToRoot, component);
  }
}

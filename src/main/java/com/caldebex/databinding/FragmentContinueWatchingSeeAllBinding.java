/*
 * Typed holder for fragment_continue_watching_see_all: a nested EmptyListLayoutBinding, an
 * ImageView, a RecyclerView, a ShimmerFrameLayout and a MaterialTextView, each stored by the
 * protected constructor. The inflate and bind overloads resolve to
 * R.layout.fragment_continue_watching_see_all. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to inflateInternal or ViewDataBinding.bind.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the fragment_continue_watching_see_all layout that the app code reads.
 */
public abstract class FragmentContinueWatchingSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListLayoutBinding emptySeeAll;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final RecyclerView rvSeeAll;

  @NonNull
  public final ShimmerFrameLayout shimmerSeeAllContinueWatching;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Arguments are matched by position with slots 1 to 5 of the subclass's array, so their order
   * must stay in step with that table.
   */
  protected FragmentContinueWatchingSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListLayoutBinding emptySeeAll,
      ImageView ivBackPress,
      RecyclerView rvSeeAll,
      ShimmerFrameLayout shimmerSeeAllContinueWatching,
      MaterialTextView toolbarTitle) {
    // The local field count is passed up unchanged; the subclass gives zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySeeAll = emptySeeAll;
    this.ivBackPress = ivBackPress;
    this.rvSeeAll = rvSeeAll;
    this.shimmerSeeAllContinueWatching = shimmerSeeAllContinueWatching;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentContinueWatchingSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContinueWatchingSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<FragmentContinueWatchingSeeAllBinding>inflateInternal(inflater, R.layout.fragment_continue_watching_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContinueWatchingSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContinueWatchingSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is detached, and the caller must add it.
    return ViewDataBinding.<FragmentContinueWatchingSeeAllBinding>inflateInternal(inflater, R.layout.fragment_continue_watching_see_all, null, false, component);
  }

  public static FragmentContinueWatchingSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContinueWatchingSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the layout id links the view to this binding type.
    return (FragmentContinueWatchingSeeAllBinding)bind(component, view, R.layout.fragment_continue_watching_see_all);
  }
}

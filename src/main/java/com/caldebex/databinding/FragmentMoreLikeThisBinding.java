/*
 * Declares the typed view references for a grid screen with an app bar, toolbar, back button,
 * divider, a list and a shimmer placeholder. A subclass passes the views in through the
 * constructor, and the inflate overloads build the binding from a layout resource. Every field is
 * final, so the views are fixed for the life of the binding.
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

public abstract class FragmentMoreLikeThisBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View dividerMoreLikethis;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final RecyclerView rvGridView;

  @NonNull
  public final ShimmerFrameLayout seeAllShimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Each view argument is copied into its same-named field as given; nothing here rejects null,
   * despite the non-null annotations.
   */
  public FragmentMoreLikeThisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View dividerMoreLikethis, ImageView ivBackPress,
      RecyclerView rvGridView, ShimmerFrameLayout seeAllShimmer, Toolbar toolbar,
      MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dividerMoreLikethis = dividerMoreLikethis;
    this.ivBackPress = ivBackPress;
    this.rvGridView = rvGridView;
    this.seeAllShimmer = seeAllShimmer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentMoreLikeThisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which can be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreLikeThisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this resource id and returns the binding registered
    // for it, attaching the new view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMoreLikeThisBinding>inflateInternal(inflater, 2131558622, root, attachToRoot, component);
  }
}

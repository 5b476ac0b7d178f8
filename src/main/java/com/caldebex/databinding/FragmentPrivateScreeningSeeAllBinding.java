/*
 * Declares final fields for the views of a list screen and offers two static inflate entry points.
 * The constructor only stores the references it receives, in the order of its parameters, so a
 * subclass must map the inflated tree and pass each view in that same order. Callers use inflate,
 * which hands a fixed layout id to the library and gets the concrete binding back.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPrivateScreeningSeeAllBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  /**
   * Binding of an included layout rather than a view; the subclass passes null when its slot is
   * empty, so check before use.
   */
  public final EmptyListLayoutBinding emptySeeAll;

  public final TextView emptyView;

  public final ImageView ivBackPress;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout7;

  public final RecyclerView rvSeeAll;

  public final ShimmerFrameLayout shimmerSeeAllContinueWatching;

  public final RecyclerView shimmerSeeall;

  public final Toolbar toolbar;

  public final MaterialTextView toolbarTitle;

  public FragmentPrivateScreeningSeeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, EmptyListLayoutBinding emptySeeAll,
      TextView emptyView, ImageView ivBackPress, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout7, RecyclerView rvSeeAll,
      ShimmerFrameLayout shimmerSeeAllContinueWatching, RecyclerView shimmerSeeall, Toolbar toolbar,
      MaterialTextView toolbarTitle) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptySeeAll = emptySeeAll;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout7 = linearLayout7;
    this.rvSeeAll = rvSeeAll;
    this.shimmerSeeAllContinueWatching = shimmerSeeAllContinueWatching;
    this.shimmerSeeall = shimmerSeeall;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentPrivateScreeningSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivateScreeningSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root.
    return ViewDataBinding.<FragmentPrivateScreeningSeeAllBinding>inflateInternal(inflater, 2131558643, root, attachToRoot, component);
  }
}

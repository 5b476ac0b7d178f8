/*
 * Abstract binding for the screen that lists every bulk purchase. It exposes the toolbar area, a
 * RecyclerView, a shimmer placeholder and an empty-state nested binding as final fields. The
 * inflate overloads build the concrete binding with inflateInternal.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBulkPurchaseSeeAllBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a view; the concrete constructor passes null when the included layout's
   * view is missing, so check it before use.
   */
  public final EmptyListLayoutBinding emptyView;

  public final ImageView ivBackPress;

  public final RecyclerView rvBulkPurchaseSeeAll;

  public final ShimmerFrameLayout shimmerBulk;

  public final Toolbar toolbar;

  public final MaterialTextView toolbarTitle;

  /**
   * Stores each argument unchanged; none is checked for null.
   */
  public FragmentBulkPurchaseSeeAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, EmptyListLayoutBinding emptyView,
      ImageView ivBackPress, RecyclerView rvBulkPurchaseSeeAll, ShimmerFrameLayout shimmerBulk,
      Toolbar toolbar, MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.rvBulkPurchaseSeeAll = rvBulkPurchaseSeeAll;
    this.shimmerBulk = shimmerBulk;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public static FragmentBulkPurchaseSeeAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBulkPurchaseSeeAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned object is the concrete subclass, typed as this abstract class.
    return ViewDataBinding.<FragmentBulkPurchaseSeeAllBinding>inflateInternal(inflater, 2131558593, root, attachToRoot, component);
  }
}

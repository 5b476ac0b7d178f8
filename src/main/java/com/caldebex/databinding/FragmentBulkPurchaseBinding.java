/*
 * Abstract binding for the bulk purchase fragment. It exposes its app bar, toolbar and title, back
 * and banner images, a shimmer placeholder, a RecyclerView, a buy row and a group of price and
 * description TextViews as final fields. The constructor stores all twenty views in declaration
 * order. The inflate overloads hand the layout to ViewDataBinding.inflateInternal, which returns
 * the concrete subclass with every field already set. The layout declares no variables, so callers
 * fill the views directly.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBulkPurchaseBinding extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View bulkDivider;

  public final ConstraintLayout ccBottom;

  public final ConstraintLayout ccHeading;

  public final ImageView ivBackPress;

  public final ImageView ivBanner;

  /**
   * Typed as a plain View rather than ImageView; image calls need a cast.
   */
  public final View ivBg;

  public final LinearLayout llBuy;

  public final RecyclerView rvBulkPurchase;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library, which draws a shimmering loading
   * placeholder.
   */
  public final ShimmerFrameLayout shimmerView;

  public final Toolbar toolbar;

  public final MaterialTextView toolbarTitle;

  public final TextView tvAmount;

  public final TextView tvDescription;

  public final TextView tvPrice;

  public final TextView tvPriceDescription;

  public final TextView tvPriceDiscount;

  public final TextView tvRentPeriod;

  public final TextView tvSymbol;

  public final TextView tvTitle;

  /**
   * Arguments are assigned one-to-one to the fields with no validation, so a null argument leaves
   * that field null.
   */
  public FragmentBulkPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View bulkDivider, ConstraintLayout ccBottom,
      ConstraintLayout ccHeading, ImageView ivBackPress, ImageView ivBanner, View ivBg,
      LinearLayout llBuy, RecyclerView rvBulkPurchase, ShimmerFrameLayout shimmerView,
      Toolbar toolbar, MaterialTextView toolbarTitle, TextView tvAmount, TextView tvDescription,
      TextView tvPrice, TextView tvPriceDescription, TextView tvPriceDiscount,
      TextView tvRentPeriod, TextView tvSymbol, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bulkDivider = bulkDivider;
    this.ccBottom = ccBottom;
    this.ccHeading = ccHeading;
    this.ivBackPress = ivBackPress;
    this.ivBanner = ivBanner;
    this.ivBg = ivBg;
    this.llBuy = llBuy;
    this.rvBulkPurchase = rvBulkPurchase;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPriceDescription = tvPriceDescription;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvRentPeriod = tvRentPeriod;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  public static FragmentBulkPurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the registered default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBulkPurchaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FragmentBulkPurchaseBinding>inflateInternal(inflater, 2131558592, root, attachToRoot, component);
  }
}

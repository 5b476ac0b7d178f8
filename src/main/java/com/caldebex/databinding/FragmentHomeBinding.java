/*
 * Holds direct references to the views of the home fragment layout and offers static methods that
 * inflate R.layout.fragment_home into a binding. The concrete subclass reads each view from a
 * bindings array and passes it to the constructor, which stores it in a final public field so
 * callers reach views without id lookups. The three-argument inflate forwards to the four-argument
 * one with the default binding component. The four-argument one hands the work to
 * ViewDataBinding.inflateInternal, which builds the implementation for this layout. Only emptyView
 * may be null, because it wraps an included layout that the subclass binds only when that view is
 * present.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;
import com.caldebex.views.customview.CustomViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ConstraintLayout clBannerEmptyData;

  @NonNull
  public final ConstraintLayout clShimmerBanner;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Binding for an included empty-state layout; the subclass passes null here when slot 2 of its
   * bindings array is empty, so callers must check before use.
   */
  @Nullable
  public final FlicksEmptyViewBinding emptyView;

  @NonNull
  public final TabLayout flicksTabLayout;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final View pagerBackground;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final CardView searchTagFlicks;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarParent;

  @NonNull
  public final MaterialTextView tvHeaderTitle;

  @NonNull
  public final RelativeLayout viewPagerHeader;

  /**
   * Each argument is stored in the field of the same name, and the subclass must pass them in
   * exactly this order. Several parameters share a type: three ConstraintLayouts, two ImageViews
   * and two RelativeLayouts. Swapping two of them would still compile but would wire the wrong
   * view to a field.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView appLogo, ConstraintLayout clBannerEmptyData,
      ConstraintLayout clShimmerBanner, CollapsingToolbarLayout collapseToolbar,
      FlicksEmptyViewBinding emptyView, TabLayout flicksTabLayout,
      CoordinatorLayout htabMaincontent, ImageView ivSearch, CustomViewPager pager,
      View pagerBackground, RelativeLayout rlViewPager, CardView searchTagFlicks,
      LinearLayout section1, ShimmerFrameLayout shimmer, Toolbar toolbar,
      ConstraintLayout toolbarParent, MaterialTextView tvHeaderTitle,
      RelativeLayout viewPagerHeader) {
    // Registers the root view and the number of observable local fields with the base class; the
    // subclass passes zero because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appLogo = appLogo;
    this.clBannerEmptyData = clBannerEmptyData;
    this.clShimmerBanner = clShimmerBanner;
    this.collapseToolbar = collapseToolbar;
    this.emptyView = emptyView;
    this.flicksTabLayout = flicksTabLayout;
    this.htabMaincontent = htabMaincontent;
    this.ivSearch = ivSearch;
    this.pager = pager;
    this.pagerBackground = pagerBackground;
    this.rlViewPager = rlViewPager;
    this.searchTagFlicks = searchTagFlicks;
    this.section1 = section1;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.toolbarParent = toolbarParent;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewPagerHeader = viewPagerHeader;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component argument by supplying DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root. Otherwise root only
    // supplies layout parameters, and the caller attaches the view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}

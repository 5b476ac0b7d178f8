/*
 * Declares typed handles for the views of the dashboard screen's layout, built on ViewDataBinding.
 * A concrete subclass finds the views in the inflated tree and passes each one to the constructor.
 * The constructor stores each view in a public final field. Screen code then reaches the toolbar,
 * banner pager, dots indicator, shimmer placeholders and the four RecyclerViews through these
 * fields, with no lookups by id. Any binding state beyond these references lives in
 * ViewDataBinding and the subclass.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.demono.AutoScrollViewPager;
import com.caldebex.viewpagerdotsindicator.DotsIndicator;

/**
 * Abstract, so the subclass decides how the views are located. All handles are final, so each one
 * is fixed once the constructor returns and stays tied to that single inflated view tree.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final AutoScrollViewPager bannerShocial;

  @NonNull
  public final ConstraintLayout clBannerEmptyData;

  @NonNull
  public final View dumpSpaceHome;

  @NonNull
  public final RelativeLayout emptyShocial;

  @NonNull
  public final DotsIndicator indicatorBanner;

  @NonNull
  public final ConstraintLayout inviteHome;

  @NonNull
  public final ImageView inviteHomeClose;

  @NonNull
  public final ImageView inviteHomeImg;

  @NonNull
  public final TextView inviteHomeTxt;

  @NonNull
  public final ImageView ivBatchIcon;

  @NonNull
  public final ImageView ivLanguageSettings;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout ivNotificationBell;

  @NonNull
  public final LinearLayout lyHome;

  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final ConstraintLayout profileButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout profileSection;

  @NonNull
  public final RecyclerView rvContinous;

  @NonNull
  public final RecyclerView rvShocial;

  @NonNull
  public final RecyclerView rvSpecialScreen;

  @NonNull
  public final RecyclerView rvWatchList;

  @NonNull
  public final CardView searchTagFlicks;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shocialShimmer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view parameters after _localFieldCount come in the same order as the fields, and a
   * subclass must pass them in exactly this order. Two arguments of the same type, such as
   * rvShocial and rvSpecialScreen, could be swapped without a compile error and would bind the
   * wrong lists.
   */
  public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ConstraintLayout bannerParent, AutoScrollViewPager bannerShocial,
      ConstraintLayout clBannerEmptyData, View dumpSpaceHome, RelativeLayout emptyShocial,
      DotsIndicator indicatorBanner, ConstraintLayout inviteHome, ImageView inviteHomeClose,
      ImageView inviteHomeImg, TextView inviteHomeTxt, ImageView ivBatchIcon,
      ImageView ivLanguageSettings, ImageView ivNotification, RelativeLayout ivNotificationBell,
      LinearLayout lyHome, NestedScrollView parent, ConstraintLayout profileButton,
      ImageView profileImage, RelativeLayout profileSection, RecyclerView rvContinous,
      RecyclerView rvShocial, RecyclerView rvSpecialScreen, RecyclerView rvWatchList,
      CardView searchTagFlicks, ShimmerFrameLayout shimmerBanner, ShimmerFrameLayout shocialShimmer,
      Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track. The
    // subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references. The views stay owned by the inflated tree and are
    // not changed here.
    this.appLogo = appLogo;
    this.bannerParent = bannerParent;
    this.bannerShocial = bannerShocial;
    this.clBannerEmptyData = clBannerEmptyData;
    this.dumpSpaceHome = dumpSpaceHome;
    this.emptyShocial = emptyShocial;
    this.indicatorBanner = indicatorBanner;
    this.inviteHome = inviteHome;
    this.inviteHomeClose = inviteHomeClose;
    this.inviteHomeImg = inviteHomeImg;
    this.inviteHomeTxt = inviteHomeTxt;
    this.ivBatchIcon = ivBatchIcon;
    this.ivLanguageSettings = ivLanguageSettings;
    this.ivNotification = ivNotification;
    this.ivNotificationBell = ivNotificationBell;
    this.lyHome = lyHome;
    this.parent = parent;
    this.profileButton = profileButton;
    this.profileImage = profileImage;
    this.profileSection = profileSection;
    this.rvContinous = rvContinous;
    this.rvShocial = rvShocial;
    this.rvSpecialScreen = rvSpecialScreen;
    this.rvWatchList = rvWatchList;
    this.searchTagFlicks = searchTagFlicks;
    this.shimmerBanner = shimmerBanner;
    this.shocialShimmer = shocialShimmer;
    this.toolbar = toolbar;
  }
}

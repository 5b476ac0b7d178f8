/*
 * Holds typed references to the views of the fragment_shocial layout, so callers can reach them
 * without findViewById. The static inflate methods inflate that layout through the data binding
 * library, which builds the concrete FragmentShocialBindingImpl. That class finds every view and
 * hands it to the constructor here, which stores each one in a final field. No binding variables
 * are declared, so the object only holds views once it has been created.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.demono.AutoScrollViewPager;
import com.caldebex.R;
import com.caldebex.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class FragmentShocialBinding extends ViewDataBinding {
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

  /**
   * A RelativeLayout. It is the only field of this class whose view tag FragmentShocialBindingImpl
   * clears, because it fills slot 1 there.
   */
  @NonNull
  public final RelativeLayout emptyShocial;

  @NonNull
  public final SpringDotsIndicator indicatorBanner;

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
  public final ImageView ivCasting;

  @NonNull
  public final ImageView ivLanguageSettings;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout ivNotificationBell;

  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final ConstraintLayout profileButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout profileSection;

  @NonNull
  public final RecyclerView rvShocial;

  @NonNull
  public final CardView searchTagFlicks;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shocialShimmer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional and are copied one to one into the fields. Eight of them are
   * ImageView and several are ConstraintLayout or RelativeLayout, so swapping two arguments of the
   * same type still compiles and silently binds the wrong view. _localFieldCount is the number of
   * observable fields the binding tracks, and FragmentShocialBindingImpl passes 0.
   */
  public FragmentShocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ConstraintLayout bannerParent, AutoScrollViewPager bannerShocial,
      ConstraintLayout clBannerEmptyData, View dumpSpaceHome, RelativeLayout emptyShocial,
      SpringDotsIndicator indicatorBanner, ConstraintLayout inviteHome, ImageView inviteHomeClose,
      ImageView inviteHomeImg, TextView inviteHomeTxt, ImageView ivBatchIcon, ImageView ivCasting,
      ImageView ivLanguageSettings, ImageView ivNotification, RelativeLayout ivNotificationBell,
      NestedScrollView parent, ConstraintLayout profileButton, ImageView profileImage,
      RelativeLayout profileSection, RecyclerView rvShocial, CardView searchTagFlicks,
      ShimmerFrameLayout shimmerBanner, ShimmerFrameLayout shocialShimmer, Toolbar toolbar) {
    // The base class must be set up first, because it records the component and the root view
    // before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.ivCasting = ivCasting;
    this.ivLanguageSettings = ivLanguageSettings;
    this.ivNotification = ivNotification;
    this.ivNotificationBell = ivNotificationBell;
    this.parent = parent;
    this.profileButton = profileButton;
    this.profileImage = profileImage;
    this.profileSection = profileSection;
    this.rvShocial = rvShocial;
    this.searchTagFlicks = searchTagFlicks;
    this.shimmerBanner = shimmerBanner;
    this.shocialShimmer = shocialShimmer;
    this.toolbar = toolbar;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one was
   * registered with setDefaultComponent. With attachToRoot true, the inflated view is added to
   * root. With false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentShocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shocial and returns the binding the library
    // creates for it. The type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentShocialBinding>inflateInternal(inflater, R.layout.fragment_shocial, root, attachToRoot, component);
  }
}

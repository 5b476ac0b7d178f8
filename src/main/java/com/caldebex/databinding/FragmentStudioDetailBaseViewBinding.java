/*
 * Holds typed references to the views of fragment_studio_detail_base_view. These include a
 * CoordinatorLayout, an AppBarLayout with a CollapsingToolbarLayout and Toolbar, an auto-scrolling
 * banner with a dots indicator, shimmer placeholders, a RecyclerView and many Material text views.
 * The static inflate methods inflate that layout through the data binding library and return the
 * binding it creates. That binding supplies every view through the constructor, which stores each
 * one in a final field. No binding variables are declared, so the class only holds views.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.demono.AutoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;
import com.caldebex.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentStudioDetailBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final AutoScrollViewPager bannerStudio;

  /**
   * A MaterialCardView, while cvFollowingState and ivShareStudio below are plain CardView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CardView cvFollowingState;

  /**
   * An ImageView, not a card, despite the prefix of its name.
   */
  @NonNull
  public final ImageView cvToolbarShare;

  /**
   * A plain View, not a pager, so pager methods are not available on it.
   */
  @NonNull
  public final View defaultBannerViewpager;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final View dumpSpace;

  @NonNull
  public final FrameLayout flStudioDetailGenre;

  /**
   * A ConstraintLayout Group. Changing its visibility or elevation applies the change to every
   * view it references at once.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  /**
   * DotsIndicator from the app's own viewpagerdotsindicator package.
   */
  @NonNull
  public final DotsIndicator indicatorBannerStudio;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final ConstraintLayout inviteStudio;

  @NonNull
  public final ImageView inviteStudioClose;

  @NonNull
  public final ImageView inviteStudioImg;

  @NonNull
  public final TextView inviteStudioTxt;

  @NonNull
  public final ShapeableImageView ivCollapsingToolbarStudioPicture;

  /**
   * A CardView, not an ImageView, despite the prefix of its name.
   */
  @NonNull
  public final CardView ivShareStudio;

  @NonNull
  public final ImageView ivStudioPicture;

  @NonNull
  public final ImageView ivVerticalDot;

  /**
   * ShapeableImageView draws its image clipped to the shape given by its shape appearance.
   */
  @NonNull
  public final ShapeableImageView shapeableChannelBg;

  /**
   * shimmerBanner and shimmerHeader are separate ShimmerFrameLayout instances, so each shimmer
   * animation is started and stopped on its own.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerHeader;

  @NonNull
  public final RecyclerView studioDetailTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarIcon;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final RelativeLayout toolbarTitleSection;

  @NonNull
  public final MaterialTextView tvFollowed;

  @NonNull
  public final MaterialTextView tvFollowers;

  @NonNull
  public final MaterialTextView tvFollowingState;

  @NonNull
  public final MaterialTextView tvStudioFollowerCount;

  @NonNull
  public final MaterialTextView tvStudioInfoDescription;

  @NonNull
  public final MaterialTextView tvStudioName;

  /**
   * A plain TextView, while its neighbours are MaterialTextView.
   */
  @NonNull
  public final TextView tvToolbarFollowing;

  @NonNull
  public final MaterialTextView tvToolbarFollowingState;

  /**
   * Arguments are positional and copied one to one into the fields. There are eight ImageView and
   * eight MaterialTextView parameters, so swapping two arguments of the same type compiles and
   * silently binds the wrong view. A MaterialTextView is also accepted where TextView is expected.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public FragmentStudioDetailBaseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView back, ImageView backArrow,
      AutoScrollViewPager bannerStudio, MaterialCardView cardView, ConstraintLayout clMain,
      CollapsingToolbarLayout collapseToolbar, CardView cvFollowingState, ImageView cvToolbarShare,
      View defaultBannerViewpager, ImageView defaultImage, View dumpSpace,
      FrameLayout flStudioDetailGenre, Group groupLoading, CoordinatorLayout htabMaincontent,
      DotsIndicator indicatorBannerStudio, TextView indicatorText, ConstraintLayout inviteStudio,
      ImageView inviteStudioClose, ImageView inviteStudioImg, TextView inviteStudioTxt,
      ShapeableImageView ivCollapsingToolbarStudioPicture, CardView ivShareStudio,
      ImageView ivStudioPicture, ImageView ivVerticalDot, ShapeableImageView shapeableChannelBg,
      ShimmerFrameLayout shimmerBanner, ShimmerFrameLayout shimmerHeader,
      RecyclerView studioDetailTab, Toolbar toolbar, RelativeLayout toolbarIcon,
      MaterialTextView toolbarTitle, RelativeLayout toolbarTitleSection,
      MaterialTextView tvFollowed, MaterialTextView tvFollowers,
      MaterialTextView tvFollowingState, MaterialTextView tvStudioFollowerCount,
      MaterialTextView tvStudioInfoDescription, MaterialTextView tvStudioName,
      TextView tvToolbarFollowing, MaterialTextView tvToolbarFollowingState) {
    // The base class is set up first, because it records the component and the root view before
    // any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.backArrow = backArrow;
    this.bannerStudio = bannerStudio;
    this.cardView = cardView;
    this.clMain = clMain;
    this.collapseToolbar = collapseToolbar;
    this.cvFollowingState = cvFollowingState;
    this.cvToolbarShare = cvToolbarShare;
    this.defaultBannerViewpager = defaultBannerViewpager;
    this.defaultImage = defaultImage;
    this.dumpSpace = dumpSpace;
    this.flStudioDetailGenre = flStudioDetailGenre;
    this.groupLoading = groupLoading;
    this.htabMaincontent = htabMaincontent;
    this.indicatorBannerStudio = indicatorBannerStudio;
    this.indicatorText = indicatorText;
    this.inviteStudio = inviteStudio;
    this.inviteStudioClose = inviteStudioClose;
    this.inviteStudioImg = inviteStudioImg;
    this.inviteStudioTxt = inviteStudioTxt;
    this.ivCollapsingToolbarStudioPicture = ivCollapsingToolbarStudioPicture;
    this.ivShareStudio = ivShareStudio;
    this.ivStudioPicture = ivStudioPicture;
    this.ivVerticalDot = ivVerticalDot;
    this.shapeableChannelBg = shapeableChannelBg;
    this.shimmerBanner = shimmerBanner;
    this.shimmerHeader = shimmerHeader;
    this.studioDetailTab = studioDetailTab;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleSection = toolbarTitleSection;
    this.tvFollowed = tvFollowed;
    this.tvFollowers = tvFollowers;
    this.tvFollowingState = tvFollowingState;
    this.tvStudioFollowerCount = tvStudioFollowerCount;
    this.tvStudioInfoDescription = tvStudioInfoDescription;
    this.tvStudioName = tvStudioName;
    this.tvToolbarFollowing = tvToolbarFollowing;
    this.tvToolbarFollowingState = tvToolbarFollowingState;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentStudioDetailBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudioDetailBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_studio_detail_base_view and returns the binding
    // the library creates for it. The type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentStudioDetailBaseViewBinding>inflateInternal(inflater, R.layout.fragment_studio_detail_base_view, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to the views of the fragment_detail_page_base_view layout, so callers
 * reach them as fields instead of looking each one up by id. A concrete subclass supplies every
 * view through the constructor. The constructor first hands the binding component, root view and
 * observed-field count to ViewDataBinding, then stores each view in a final field. Callers start
 * from the static inflate overloads. The three-argument form fills in the default binding
 * component and delegates to the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal and returns the resulting binding. Two fields are themselves
 * bindings of included layouts, so their views are reached one level further down.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailPageBaseViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Offset listeners registered on this AppBarLayout receive 0 when it is fully expanded, and
   * negative values down to minus its total scroll range as it collapses. For a scroll range of
   * 300 px, a bar halfway collapsed reports -150, which a listener can turn into a fraction as 150
   * / 300 = 0.5.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout audienceHeader;

  @NonNull
  public final android.widget.LinearLayout audienceRatingSection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout audienceReaction;

  @NonNull
  public final android.widget.ImageView backArrow;

  /**
   * A Lottie view only animates after playAnimation is called, or when autoplay is set in the
   * layout; cancelAnimation or pauseAnimation stops it. Hiding the view alone does not clear that
   * state.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView castingAnimation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout castingSection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccSupportUs;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDetailsMain;

  /**
   * Typed as a ConstraintLayout, so children placed inside it are positioned by constraints rather
   * than stacked in order.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDetailsShimmer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScheduledOn;

  @NonNull
  public final android.widget.LinearLayout coinFooterSection;

  @NonNull
  public final android.widget.LinearLayout coinSection;

  @NonNull
  public final android.widget.LinearLayout coinSectionFooter;

  /**
   * A CollapsingToolbarLayout shrinks as the enclosing AppBarLayout scrolls. It needs to sit
   * directly inside an AppBarLayout for the collapse to take effect.
   */
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbar;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies
   * that value to every view it references, so a referenced view shown or hidden directly can be
   * overridden the next time the Group is applied.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group cvDocumentHeader;

  /**
   * Held only as a plain View, so just the base View API (visibility, clicks, background) is
   * reachable through this field without a cast.
   */
  @NonNull
  public final android.view.View cvShareHeader;

  @NonNull
  public final android.widget.RelativeLayout cvShareHeaderFooter;

  @NonNull
  public final androidx.cardview.widget.CardView cvStudioImage;

  @NonNull
  public final androidx.cardview.widget.CardView cvToolbarType;

  @NonNull
  public final androidx.cardview.widget.CardView cvType;

  @NonNull
  public final android.widget.RelativeLayout cvWatchLaterFooter;

  @NonNull
  public final androidx.constraintlayout.widget.Group cvWatchLaterHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

  @NonNull
  public final android.view.View dividerDetail;

  @NonNull
  public final android.view.View dividerDetailOne;

  @NonNull
  public final android.view.View dividerDetailTwo;

  @NonNull
  public final android.view.View dividerFooter;

  @NonNull
  public final android.view.View dividerFooterSection;

  @NonNull
  public final android.view.View dividerSection;

  @NonNull
  public final android.view.View dividerToolbar;

  @NonNull
  public final android.view.View dividerUserRating;

  /**
   * Another Group. Toggling its visibility shows or hides all of its referenced views together. If
   * both this and downloadsViewgroup reference the same view, the Group applied last wins.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group downloadsProgressViewgroup;

  /**
   * Group whose visibility is pushed onto its referenced views. Callers switching between this and
   * the progress group should set both, so that no view is left covered by each group's visibility
   * at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group downloadsViewgroup;

  @NonNull
  public final android.widget.TextView emptyRating;

  /**
   * A nested binding for an included layout rather than a view. Its own fields give access to the
   * included views, and its getRoot() returns the included layout's top view, which is what
   * callers show or hide as a whole.
   */
  @NonNull
  public final com.caldebex.databinding.EmptyListLayoutBinding errorView;

  @NonNull
  public final android.widget.ImageView gradient;

  /**
   * Group helper with no drawing of its own; visibility set on it is copied to each id in its
   * reference list when the layout is applied.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  /**
   * Typed as a Barrier, so its position follows the farthest edge of the views it references on
   * the chosen side. It moves when those views change size or visibility, and it never renders
   * anything.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier guideline;

  /**
   * A Guideline stays at a fixed begin offset, end offset or percentage of its parent. Views
   * constrained to it keep that alignment regardless of their neighbours' sizes, and the Guideline
   * is never drawn.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineSchedule;

  /**
   * A CoordinatorLayout passes scroll and layout events between its direct children through their
   * behaviors. This is how an app bar and a scrolling sibling inside it can move together.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout htabMaincontent;

  @NonNull
  public final android.widget.RelativeLayout iconParent;

  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.widget.ImageView imageView2;

  @NonNull
  public final android.widget.LinearLayout infoSection;

  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivCasting;

  /**
   * Typed as a CircularProgressIndicator, not an image view, so image-setting calls do not apply.
   * It shows either a spinning indeterminate arc or a determinate arc filled in proportion to
   * progress over max.
   */
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator ivChangeDownloadsIcon;

  @NonNull
  public final android.widget.ImageView ivDownloadsInnerIcon;

  @NonNull
  public final com.caldebex.shodetailpage.view.CustomShapeImageView ivImageOne;

  @NonNull
  public final com.caldebex.shodetailpage.view.CustomShapeImageView ivImageThree;

  @NonNull
  public final com.caldebex.shodetailpage.view.CustomShapeImageView ivImageTwo;

  @NonNull
  public final android.widget.ImageView ivMovieTitleImage;

  /**
   * Lottie animation view. Like the other Lottie fields, it needs an explicit play call unless
   * autoplay is configured, and keeps running while hidden until it is cancelled or paused.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivPlayingLive;

  @NonNull
  public final android.widget.ImageView ivPosterImage;

  @NonNull
  public final android.widget.ImageView ivSchedule;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView ivShareFooter;

  @NonNull
  public final android.widget.ImageView ivShoDocument;

  @NonNull
  public final android.widget.ImageView ivShoDownloads;

  @NonNull
  public final android.widget.ImageView ivStudioImage;

  @NonNull
  public final android.widget.ImageView ivStudioPicture;

  /**
   * Despite its prefix this is a MaterialTextView, so it takes text and text styling rather than
   * drawables.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView ivToolbarType;

  /**
   * Also a MaterialTextView rather than an image view; the same text-only API applies.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView ivType;

  @NonNull
  public final android.widget.ImageView ivVolumeControl;

  @NonNull
  public final android.widget.ImageView ivWatchLater;

  @NonNull
  public final android.widget.ImageView ivWatchLaterFooter;

  /**
   * Lottie view: its animation state (playing, progress, repeat count) belongs to this view
   * instance, and setting progress between 0 and 1 moves to that point of the animation.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavDonate;

  @NonNull
  public final android.widget.LinearLayout llBackHome;

  @NonNull
  public final android.widget.LinearLayout llPaySection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout maturityRestriction;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout moviePrice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout moviePriceCoin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout moviePriceCoinFooter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout moviePriceFooter;

  @NonNull
  public final android.widget.TextView movieTextCoinFooter;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView movieTitleName;

  @NonNull
  public final android.widget.RelativeLayout nameSection;

  /**
   * A ViewPager shows nothing until an adapter is set. Its current item index runs from 0 to the
   * adapter count minus one, and out-of-range requests are clamped to that range.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parent;

  @NonNull
  public final android.widget.RelativeLayout parentRating;

  @NonNull
  public final android.widget.RelativeLayout paymentSection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playerView;

  @NonNull
  public final android.widget.TextView privateMessage;

  /**
   * A ProgressBar, which is indeterminate or determinate depending on its layout attributes. In
   * determinate mode, values passed to setProgress are kept within the bar's min and max.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.caldebex.views.playercustomview.CustomPlayerView promoPlayer;

  @NonNull
  public final android.widget.LinearLayout ratingSectionAvailable;

  @NonNull
  public final android.widget.LinearLayout ratingSectionEmpty;

  @NonNull
  public final android.widget.LinearLayout reactionHeader;

  @NonNull
  public final android.widget.LinearLayout restrictLayout;

  @NonNull
  public final android.widget.RelativeLayout rlImageOne;

  @NonNull
  public final android.widget.RelativeLayout rlImageThree;

  @NonNull
  public final android.widget.RelativeLayout rlImageTwo;

  @NonNull
  public final android.widget.RelativeLayout rlTabBackground;

  @NonNull
  public final android.widget.RelativeLayout rlViewpager;

  @NonNull
  public final android.widget.RelativeLayout rvFooterPay;

  @NonNull
  public final android.widget.RelativeLayout rvHeaderPay;

  @NonNull
  public final android.widget.TextView scheduleDateFooter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout scheduleOnFooter;

  @NonNull
  public final android.widget.ImageView shadow1;

  @NonNull
  public final android.widget.ImageView sharePromo;

  /**
   * A TabLayout does not follow the pager by itself. Its tabs mirror the ViewPager's pages only
   * after the two are linked, for example with setupWithViewPager, after which tab titles come
   * from the pager adapter.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout shoDetailTab;

  /**
   * A ShimmerFrameLayout animates a highlight across its children. The animation runs until
   * stopShimmer is called, so callers that replace it with real content should stop it as well as
   * hide it.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout slDetailsHeader;

  /**
   * Another nested binding for an included layout. Its getRoot() is the view to show or hide, and
   * the included layout's own views are reached through its fields.
   */
  @NonNull
  public final com.caldebex.databinding.PromosPaginateSkeletonLoaderBinding slPromo;

  @NonNull
  public final android.widget.RelativeLayout studioSection;

  @NonNull
  public final android.widget.LinearLayout subscriberSection;

  @NonNull
  public final android.widget.TextView textView2;

  /**
   * An androidx Toolbar acts as the screen's action bar only after being passed to
   * setSupportActionBar. Until then it is an ordinary view whose title and navigation icon are set
   * directly.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A MaterialCardView, which is a container with corner radius, elevation and stroke. Content is
   * placed inside it rather than set on it.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView toolbarIcon;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView toolbarMovieTitleName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView toolbarStudioName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView toolbarStudioPresent;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView toolbarTvShoSeriesDetails;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAudienceDivideRating;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAudienceDivideRating5;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvAudienceRating;

  @NonNull
  public final android.widget.TextView tvBackHome;

  @NonNull
  public final android.widget.TextView tvCastStatus;

  @NonNull
  public final android.widget.TextView tvCoinCount;

  @NonNull
  public final android.widget.TextView tvCoinCountFooter;

  /**
   * Despite the text-view prefix this is a RelativeLayout container, so text has to be set on a
   * child view, not on this field.
   */
  @NonNull
  public final android.widget.RelativeLayout tvCoinFooter;

  @NonNull
  public final android.widget.TextView tvEpisodeDetails;

  @NonNull
  public final android.widget.TextView tvEpisodeDetailsFooter;

  @NonNull
  public final android.widget.TextView tvFeelerUser;

  @NonNull
  public final android.widget.TextView tvGeoRestrictionText;

  @NonNull
  public final android.widget.TextView tvIvShareTitle;

  @NonNull
  public final android.widget.TextView tvMovieInfo;

  @NonNull
  public final android.widget.TextView tvScheduleCountFooter;

  @NonNull
  public final android.widget.TextView tvScheduleOn;

  @NonNull
  public final android.widget.TextView tvScheduleOnDate;

  @NonNull
  public final android.widget.TextView tvScheduleOnFooter;

  @NonNull
  public final android.widget.TextView tvScheduledOn;

  @NonNull
  public final android.widget.TextView tvShoDocumentTitle;

  @NonNull
  public final android.widget.TextView tvShoDownloadsTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvShoSeriesDetails;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStdioName;

  @NonNull
  public final android.widget.TextView tvSubscriptionMessage;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTotalAudienceRating;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvUserRating;

  /**
   * Typed as a LinearLayout container, so it groups child views and cannot display text itself.
   */
  @NonNull
  public final android.widget.LinearLayout tvUserRatingEmpty;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvVideoPrice;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvVideoPriceFooter;

  @NonNull
  public final android.widget.TextView tvWatchLaterTitle;

  @NonNull
  public final android.widget.TextView tvWith;

  @NonNull
  public final android.widget.TextView tvWithFooter;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvYourRating;

  @NonNull
  public final android.widget.LinearLayout userRatingParent;

  @NonNull
  public final android.widget.LinearLayout userRatingSection;

  /**
   * A determinate ProgressBar fills in proportion to progress over max, and values outside the
   * range are clamped. With max 100, setting 45 fills 45 percent of the bar, and setting 150 shows
   * the same full bar as 100.
   */
  @NonNull
  public final android.widget.ProgressBar watchDurationBar;

  /**
   * Second ProgressBar with the same clamping rule. Its progress is independent of
   * watchDurationBar, so keeping the two in step requires setting both.
   */
  @NonNull
  public final android.widget.ProgressBar watchDurationBarBottom;

  @NonNull
  public final android.widget.TextView watchedTime;

  @NonNull
  public final android.widget.TextView watchedTimeFooter;

  /**
   * Receives every view already located in the inflated tree. The order of parameters is the
   * contract with the concrete subclass, so adding, removing or reordering a view here must be
   * matched by that subclass's call.
   */
  public FragmentDetailPageBaseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.LinearLayout audienceHeader, android.widget.LinearLayout audienceRatingSection,
      androidx.constraintlayout.widget.ConstraintLayout audienceReaction,
      android.widget.ImageView backArrow, com.airbnb.lottie.LottieAnimationView castingAnimation,
      androidx.constraintlayout.widget.ConstraintLayout castingSection,
      androidx.constraintlayout.widget.ConstraintLayout ccSupportUs,
      androidx.constraintlayout.widget.ConstraintLayout clDetailsMain,
      androidx.constraintlayout.widget.ConstraintLayout clDetailsShimmer,
      androidx.constraintlayout.widget.ConstraintLayout clScheduledOn,
      android.widget.LinearLayout coinFooterSection, android.widget.LinearLayout coinSection,
      android.widget.LinearLayout coinSectionFooter,
      com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbar,
      androidx.constraintlayout.widget.Group cvDocumentHeader, android.view.View cvShareHeader,
      android.widget.RelativeLayout cvShareHeaderFooter,
      androidx.cardview.widget.CardView cvStudioImage,
      androidx.cardview.widget.CardView cvToolbarType, androidx.cardview.widget.CardView cvType,
      android.widget.RelativeLayout cvWatchLaterFooter,
      androidx.constraintlayout.widget.Group cvWatchLaterHeader,
      androidx.constraintlayout.widget.ConstraintLayout detailLayout, android.view.View dividerDetail,
      android.view.View dividerDetailOne, android.view.View dividerDetailTwo,
      android.view.View dividerFooter, android.view.View dividerFooterSection,
      android.view.View dividerSection, android.view.View dividerToolbar,
      android.view.View dividerUserRating,
      androidx.constraintlayout.widget.Group downloadsProgressViewgroup,
      androidx.constraintlayout.widget.Group downloadsViewgroup, android.widget.TextView emptyRating,
      com.caldebex.databinding.EmptyListLayoutBinding errorView,
      android.widget.ImageView gradient, androidx.constraintlayout.widget.Group group,
      androidx.constraintlayout.widget.Barrier guideline,
      androidx.constraintlayout.widget.Guideline guidelineSchedule,
      androidx.coordinatorlayout.widget.CoordinatorLayout htabMaincontent,
      android.widget.RelativeLayout iconParent, android.widget.ImageView imageView1,
      android.widget.ImageView imageView2, android.widget.LinearLayout infoSection,
      android.widget.ImageView ivBackground, android.widget.ImageView ivCasting,
      com.google.android.material.progressindicator.CircularProgressIndicator ivChangeDownloadsIcon,
      android.widget.ImageView ivDownloadsInnerIcon,
      com.caldebex.shodetailpage.view.CustomShapeImageView ivImageOne,
      com.caldebex.shodetailpage.view.CustomShapeImageView ivImageThree,
      com.caldebex.shodetailpage.view.CustomShapeImageView ivImageTwo,
      android.widget.ImageView ivMovieTitleImage,
      com.airbnb.lottie.LottieAnimationView ivPlayingLive, android.widget.ImageView ivPosterImage,
      android.widget.ImageView ivSchedule, android.widget.ImageView ivShare,
      android.widget.ImageView ivShareFooter, android.widget.ImageView ivShoDocument,
      android.widget.ImageView ivShoDownloads, android.widget.ImageView ivStudioImage,
      android.widget.ImageView ivStudioPicture,
      com.google.android.material.textview.MaterialTextView ivToolbarType,
      com.google.android.material.textview.MaterialTextView ivType,
      android.widget.ImageView ivVolumeControl, android.widget.ImageView ivWatchLater,
      android.widget.ImageView ivWatchLaterFooter,
      com.airbnb.lottie.LottieAnimationView lavDonate, android.widget.LinearLayout llBackHome,
      android.widget.LinearLayout llPaySection,
      androidx.constraintlayout.widget.ConstraintLayout maturityRestriction,
      androidx.constraintlayout.widget.ConstraintLayout moviePrice,
      androidx.constraintlayout.widget.ConstraintLayout moviePriceCoin,
      androidx.constraintlayout.widget.ConstraintLayout moviePriceCoinFooter,
      androidx.constraintlayout.widget.ConstraintLayout moviePriceFooter,
      android.widget.TextView movieTextCoinFooter,
      com.google.android.material.textview.MaterialTextView movieTitleName,
      android.widget.RelativeLayout nameSection, androidx.viewpager.widget.ViewPager pager,
      androidx.constraintlayout.widget.ConstraintLayout parent,
      android.widget.RelativeLayout parentRating, android.widget.RelativeLayout paymentSection,
      androidx.constraintlayout.widget.ConstraintLayout playerView,
      android.widget.TextView privateMessage, android.widget.ProgressBar progress,
      com.caldebex.views.playercustomview.CustomPlayerView promoPlayer,
      android.widget.LinearLayout ratingSectionAvailable,
      android.widget.LinearLayout ratingSectionEmpty, android.widget.LinearLayout reactionHeader,
      android.widget.LinearLayout restrictLayout, android.widget.RelativeLayout rlImageOne,
      android.widget.RelativeLayout rlImageThree, android.widget.RelativeLayout rlImageTwo,
      android.widget.RelativeLayout rlTabBackground, android.widget.RelativeLayout rlViewpager,
      android.widget.RelativeLayout rvFooterPay, android.widget.RelativeLayout rvHeaderPay,
      android.widget.TextView scheduleDateFooter,
      androidx.constraintlayout.widget.ConstraintLayout scheduleOnFooter,
      android.widget.ImageView shadow1, android.widget.ImageView sharePromo,
      com.google.android.material.tabs.TabLayout shoDetailTab,
      com.facebook.shimmer.ShimmerFrameLayout slDetailsHeader,
      com.caldebex.databinding.PromosPaginateSkeletonLoaderBinding slPromo,
      android.widget.RelativeLayout studioSection, android.widget.LinearLayout subscriberSection,
      android.widget.TextView textView2, androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.card.MaterialCardView toolbarIcon,
      com.google.android.material.textview.MaterialTextView toolbarMovieTitleName,
      com.google.android.material.textview.MaterialTextView toolbarStudioName,
      com.google.android.material.textview.MaterialTextView toolbarStudioPresent,
      com.google.android.material.textview.MaterialTextView toolbarTvShoSeriesDetails,
      com.google.android.material.textview.MaterialTextView tvAudienceDivideRating,
      com.google.android.material.textview.MaterialTextView tvAudienceDivideRating5,
      com.google.android.material.textview.MaterialTextView tvAudienceRating,
      android.widget.TextView tvBackHome, android.widget.TextView tvCastStatus,
      android.widget.TextView tvCoinCount, android.widget.TextView tvCoinCountFooter,
      android.widget.RelativeLayout tvCoinFooter, android.widget.TextView tvEpisodeDetails,
      android.widget.TextView tvEpisodeDetailsFooter, android.widget.TextView tvFeelerUser,
      android.widget.TextView tvGeoRestrictionText, android.widget.TextView tvIvShareTitle,
      android.widget.TextView tvMovieInfo, android.widget.TextView tvScheduleCountFooter,
      android.widget.TextView tvScheduleOn, android.widget.TextView tvScheduleOnDate,
      android.widget.TextView tvScheduleOnFooter, android.widget.TextView tvScheduledOn,
      android.widget.TextView tvShoDocumentTitle, android.widget.TextView tvShoDownloadsTitle,
      com.google.android.material.textview.MaterialTextView tvShoSeriesDetails,
      com.google.android.material.textview.MaterialTextView tvStdioName,
      android.widget.TextView tvSubscriptionMessage,
      com.google.android.material.textview.MaterialTextView tvTotalAudienceRating,
      com.google.android.material.textview.MaterialTextView tvUserRating,
      android.widget.LinearLayout tvUserRatingEmpty,
      com.google.android.material.textview.MaterialTextView tvVideoPrice,
      com.google.android.material.textview.MaterialTextView tvVideoPriceFooter,
      android.widget.TextView tvWatchLaterTitle, android.widget.TextView tvWith,
      android.widget.TextView tvWithFooter,
      com.google.android.material.textview.MaterialTextView tvYourRating,
      android.widget.LinearLayout userRatingParent, android.widget.LinearLayout userRatingSection,
      android.widget.ProgressBar watchDurationBar,
      android.widget.ProgressBar watchDurationBarBottom, android.widget.TextView watchedTime,
      android.widget.TextView watchedTimeFooter) {
    // Must come first, as Java requires. ViewDataBinding records the binding component and root
    // view, and uses _localFieldCount to size its table of observed variables; zero means no
    // observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor, or the class will not
    // compile. The assignments only copy references, so every field shares its view object with
    // the inflated tree.
    this.appBarLayout = appBarLayout;
    this.audienceHeader = audienceHeader;
    this.audienceRatingSection = audienceRatingSection;
    this.audienceReaction = audienceReaction;
    this.backArrow = backArrow;
    this.castingAnimation = castingAnimation;
    this.castingSection = castingSection;
    this.ccSupportUs = ccSupportUs;
    this.clDetailsMain = clDetailsMain;
    this.clDetailsShimmer = clDetailsShimmer;
    this.clScheduledOn = clScheduledOn;
    this.coinFooterSection = coinFooterSection;
    this.coinSection = coinSection;
    this.coinSectionFooter = coinSectionFooter;
    this.collapseToolbar = collapseToolbar;
    this.cvDocumentHeader = cvDocumentHeader;
    this.cvShareHeader = cvShareHeader;
    this.cvShareHeaderFooter = cvShareHeaderFooter;
    this.cvStudioImage = cvStudioImage;
    this.cvToolbarType = cvToolbarType;
    this.cvType = cvType;
    this.cvWatchLaterFooter = cvWatchLaterFooter;
    this.cvWatchLaterHeader = cvWatchLaterHeader;
    this.detailLayout = detailLayout;
    this.dividerDetail = dividerDetail;
    this.dividerDetailOne = dividerDetailOne;
    this.dividerDetailTwo = dividerDetailTwo;
    this.dividerFooter = dividerFooter;
    this.dividerFooterSection = dividerFooterSection;
    this.dividerSection = dividerSection;
    this.dividerToolbar = dividerToolbar;
    this.dividerUserRating = dividerUserRating;
    this.downloadsProgressViewgroup = downloadsProgressViewgroup;
    this.downloadsViewgroup = downloadsViewgroup;
    this.emptyRating = emptyRating;
    this.errorView = errorView;
    this.gradient = gradient;
    this.group = group;
    this.guideline = guideline;
    this.guidelineSchedule = guidelineSchedule;
    this.htabMaincontent = htabMaincontent;
    this.iconParent = iconParent;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.infoSection = infoSection;
    this.ivBackground = ivBackground;
    this.ivCasting = ivCasting;
    this.ivChangeDownloadsIcon = ivChangeDownloadsIcon;
    this.ivDownloadsInnerIcon = ivDownloadsInnerIcon;
    this.ivImageOne = ivImageOne;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
    this.ivMovieTitleImage = ivMovieTitleImage;
    this.ivPlayingLive = ivPlayingLive;
    this.ivPosterImage = ivPosterImage;
    this.ivSchedule = ivSchedule;
    this.ivShare = ivShare;
    this.ivShareFooter = ivShareFooter;
    this.ivShoDocument = ivShoDocument;
    this.ivShoDownloads = ivShoDownloads;
    this.ivStudioImage = ivStudioImage;
    this.ivStudioPicture = ivStudioPicture;
    this.ivToolbarType = ivToolbarType;
    this.ivType = ivType;
    this.ivVolumeControl = ivVolumeControl;
    this.ivWatchLater = ivWatchLater;
    this.ivWatchLaterFooter = ivWatchLaterFooter;
    this.lavDonate = lavDonate;
    this.llBackHome = llBackHome;
    this.llPaySection = llPaySection;
    this.maturityRestriction = maturityRestriction;
    this.moviePrice = moviePrice;
    this.moviePriceCoin = moviePriceCoin;
    this.moviePriceCoinFooter = moviePriceCoinFooter;
    this.moviePriceFooter = moviePriceFooter;
    this.movieTextCoinFooter = movieTextCoinFooter;
    this.movieTitleName = movieTitleName;
    this.nameSection = nameSection;
    this.pager = pager;
    this.parent = parent;
    this.parentRating = parentRating;
    this.paymentSection = paymentSection;
    this.playerView = playerView;
    this.privateMessage = privateMessage;
    this.progress = progress;
    this.promoPlayer = promoPlayer;
    this.ratingSectionAvailable = ratingSectionAvailable;
    this.ratingSectionEmpty = ratingSectionEmpty;
    this.reactionHeader = reactionHeader;
    this.restrictLayout = restrictLayout;
    this.rlImageOne = rlImageOne;
    this.rlImageThree = rlImageThree;
    this.rlImageTwo = rlImageTwo;
    this.rlTabBackground = rlTabBackground;
    this.rlViewpager = rlViewpager;
    this.rvFooterPay = rvFooterPay;
    this.rvHeaderPay = rvHeaderPay;
    this.scheduleDateFooter = scheduleDateFooter;
    this.scheduleOnFooter = scheduleOnFooter;
    this.shadow1 = shadow1;
    this.sharePromo = sharePromo;
    this.shoDetailTab = shoDetailTab;
    this.slDetailsHeader = slDetailsHeader;
    this.slPromo = slPromo;
    this.studioSection = studioSection;
    this.subscriberSection = subscriberSection;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarMovieTitleName = toolbarMovieTitleName;
    this.toolbarStudioName = toolbarStudioName;
    this.toolbarStudioPresent = toolbarStudioPresent;
    this.toolbarTvShoSeriesDetails = toolbarTvShoSeriesDetails;
    this.tvAudienceDivideRating = tvAudienceDivideRating;
    this.tvAudienceDivideRating5 = tvAudienceDivideRating5;
    this.tvAudienceRating = tvAudienceRating;
    this.tvBackHome = tvBackHome;
    this.tvCastStatus = tvCastStatus;
    this.tvCoinCount = tvCoinCount;
    this.tvCoinCountFooter = tvCoinCountFooter;
    this.tvCoinFooter = tvCoinFooter;
    this.tvEpisodeDetails = tvEpisodeDetails;
    this.tvEpisodeDetailsFooter = tvEpisodeDetailsFooter;
    this.tvFeelerUser = tvFeelerUser;
    this.tvGeoRestrictionText = tvGeoRestrictionText;
    this.tvIvShareTitle = tvIvShareTitle;
    this.tvMovieInfo = tvMovieInfo;
    this.tvScheduleCountFooter = tvScheduleCountFooter;
    this.tvScheduleOn = tvScheduleOn;
    this.tvScheduleOnDate = tvScheduleOnDate;
    this.tvScheduleOnFooter = tvScheduleOnFooter;
    this.tvScheduledOn = tvScheduledOn;
    this.tvShoDocumentTitle = tvShoDocumentTitle;
    this.tvShoDownloadsTitle = tvShoDownloadsTitle;
    this.tvShoSeriesDetails = tvShoSeriesDetails;
    this.tvStdioName = tvStdioName;
    this.tvSubscriptionMessage = tvSubscriptionMessage;
    this.tvTotalAudienceRating = tvTotalAudienceRating;
    this.tvUserRating = tvUserRating;
    this.tvUserRatingEmpty = tvUserRatingEmpty;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVideoPriceFooter = tvVideoPriceFooter;
    this.tvWatchLaterTitle = tvWatchLaterTitle;
    this.tvWith = tvWith;
    this.tvWithFooter = tvWithFooter;
    this.tvYourRating = tvYourRating;
    this.userRatingParent = userRatingParent;
    this.userRatingSection = userRatingSection;
    this.watchDurationBar = watchDurationBar;
    this.watchDurationBarBottom = watchDurationBarBottom;
    this.watchedTime = watchedTime;
    this.watchedTimeFooter = watchedTimeFooter;
  }

  /**
   * Convenience overload for callers that do not pick a binding component. When root is non-null
   * and attachToRoot is true, the inflated tree is added to root. When root is non-null and
   * attachToRoot is false, root only supplies layout parameters. With a null root, the tree is
   * left detached.
   */
  @NonNull
  public static FragmentDetailPageBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent. This may
    // be null if none was set, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Full overload. The component is handed to the binding so that binding adapters needing a
   * component instance can reach it, and passing null is allowed by the annotation.
   */
  @NonNull
  public static FragmentDetailPageBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and binds the resulting view through the data binding
    // mapper, then returns the binding under this class's type. The same root and attachToRoot
    // rules as LayoutInflater.inflate apply.
    return ViewDataBinding.<FragmentDetailPageBaseViewBinding>inflateInternal(inflater, com.caldebex.R.layout.fragment_detail_page_base_view, root, attachToRoot, component);
  }
}

/*
 * Holds references to a ratings review layout. It has a header showing the movie name and total
 * rating, per-star filter texts, a drop-down, a ratings RecyclerView, a shimmer placeholder and an
 * included empty-state block. The static inflate methods are the entry point. The three-argument
 * form fills in the default binding component, and the four-argument form passes the layout
 * resource to ViewDataBinding.inflateInternal, which yields an instance whose views
 * LayoutFriendsRatingReviewBindingImpl has already cast into the constructor's arguments. All view
 * fields are final and set once in that constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutFriendsRatingReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout childParentView;

  @NonNull
  public final ConstraintLayout cvDropDown;

  @NonNull
  public final MaterialCardView cvRatingMovieName;

  /**
   * This is a nested binding built by LayoutEmptyViewRatingCommentsBinding.bind from the included
   * view, so its own five children are reached through it rather than through fields here.
   */
  @NonNull
  public final LayoutEmptyViewRatingCommentsBinding emptyFollowingFriends;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivRatingClose;

  @NonNull
  public final ImageView ivRatingMovieName;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout parentDropDownList;

  @NonNull
  public final RelativeLayout rlHeaderRating;

  @NonNull
  public final RecyclerView rvRatingList;

  /**
   * This is the loading placeholder. LayoutFriendsRatingReviewBindingImpl also binds three
   * skeleton rows inside the layout, but does not expose them through this class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerMyfriends;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAllRatingsStatic;

  @NonNull
  public final TextView tvDropDownText;

  /**
   * The star texts, from tvOneStarStatic to tvFiveStarStatic, and tvAllRatingsStatic are separate
   * fields, each filled from its own array slot.
   */
  @NonNull
  public final TextView tvFiveStarStatic;

  @NonNull
  public final TextView tvFourStarStatic;

  @NonNull
  public final TextView tvOneStarStatic;

  @NonNull
  public final MaterialTextView tvRatingMovieName;

  @NonNull
  public final TextView tvThreeStarStatic;

  @NonNull
  public final MaterialTextView tvTotalAudienceRating;

  @NonNull
  public final MaterialTextView tvTotalDividerRating;

  @NonNull
  public final MaterialTextView tvTotalRating;

  @NonNull
  public final TextView tvTwoStarStatic;

  @NonNull
  public final View viewDivider1;

  /**
   * There are twenty-six view parameters after the first three, all matched by position.
   * Reordering them here without matching the argument order in
   * LayoutFriendsRatingReviewBindingImpl would store views in the wrong fields or fail a cast.
   */
  public LayoutFriendsRatingReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout childParentView, ConstraintLayout cvDropDown,
      MaterialCardView cvRatingMovieName, LayoutEmptyViewRatingCommentsBinding emptyFollowingFriends,
      ImageView imageView5, ImageView ivDropDown, ImageView ivRatingClose, ImageView ivRatingMovieName,
      View lineView, ConstraintLayout parentDropDownList, RelativeLayout rlHeaderRating,
      RecyclerView rvRatingList, ShimmerFrameLayout shimmerMyfriends, TextView textView3,
      TextView tvAllRatingsStatic, TextView tvDropDownText, TextView tvFiveStarStatic,
      TextView tvFourStarStatic, TextView tvOneStarStatic, MaterialTextView tvRatingMovieName,
      TextView tvThreeStarStatic, MaterialTextView tvTotalAudienceRating,
      MaterialTextView tvTotalDividerRating, MaterialTextView tvTotalRating, TextView tvTwoStarStatic,
      View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childParentView = childParentView;
    this.cvDropDown = cvDropDown;
    this.cvRatingMovieName = cvRatingMovieName;
    this.emptyFollowingFriends = emptyFollowingFriends;
    this.imageView5 = imageView5;
    this.ivDropDown = ivDropDown;
    this.ivRatingClose = ivRatingClose;
    this.ivRatingMovieName = ivRatingMovieName;
    this.lineView = lineView;
    this.parentDropDownList = parentDropDownList;
    this.rlHeaderRating = rlHeaderRating;
    this.rvRatingList = rvRatingList;
    this.shimmerMyfriends = shimmerMyfriends;
    this.textView3 = textView3;
    this.tvAllRatingsStatic = tvAllRatingsStatic;
    this.tvDropDownText = tvDropDownText;
    this.tvFiveStarStatic = tvFiveStarStatic;
    this.tvFourStarStatic = tvFourStarStatic;
    this.tvOneStarStatic = tvOneStarStatic;
    this.tvRatingMovieName = tvRatingMovieName;
    this.tvThreeStarStatic = tvThreeStarStatic;
    this.tvTotalAudienceRating = tvTotalAudienceRating;
    this.tvTotalDividerRating = tvTotalDividerRating;
    this.tvTotalRating = tvTotalRating;
    this.tvTwoStarStatic = tvTwoStarStatic;
    this.viewDivider1 = viewDivider1;
  }

  @NonNull
  public static LayoutFriendsRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so a component set as the default
    // beforehand is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  public static LayoutFriendsRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent follows LayoutInflater rules: when true, parent must be non-null and the root
    // is added to it. The result is cast to this type by the generic argument.
    return ViewDataBinding.<LayoutFriendsRatingReviewBinding>inflateInternal(inflater, 2131558737, parent, attachToParent, bindingComponent);
  }
}

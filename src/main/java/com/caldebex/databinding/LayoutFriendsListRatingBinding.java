/*
 * Holds references to the views of a rating screen: a header with a close icon, a movie-name card
 * and total-rating texts, then a tab strip, a pager and dividers. The class is abstract. Its only
 * constructor hands the binding component, root and local field count to ViewDataBinding and then
 * stores each view. LayoutFriendsListRatingBindingImpl is the subclass that builds it, taking
 * every view from one mapped array.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutFriendsListRatingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRatingMovieName;

  @NonNull
  public final TabLayout friendsRatingTab;

  @NonNull
  public final ImageView ivRatingClose;

  @NonNull
  public final ImageView ivRatingMovieName;

  @NonNull
  public final View lineView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlHeaderRating;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final MaterialTextView tvRatingMovieName;

  @NonNull
  public final MaterialTextView tvTotalAudienceRating;

  @NonNull
  public final MaterialTextView tvTotalDividerRating;

  @NonNull
  public final MaterialTextView tvTotalRating;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Arguments are matched by position only, so their order must stay in step with the casts in
   * LayoutFriendsListRatingBindingImpl. For example, the sixth view argument is pager, which the
   * subclass takes from slot 14. _localFieldCount tells the base class how many observable fields
   * to track, and the subclass passes 0.
   */
  public LayoutFriendsListRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvRatingMovieName, TabLayout friendsRatingTab, ImageView ivRatingClose,
      ImageView ivRatingMovieName, View lineView, ViewPager pager, RelativeLayout rlHeaderRating,
      RelativeLayout rlTabLayout, MaterialTextView tvRatingMovieName,
      MaterialTextView tvTotalAudienceRating, MaterialTextView tvTotalDividerRating,
      MaterialTextView tvTotalRating, View viewDivider1, View viewDivider2) {
    // The base constructor runs before any field here is assigned, so it cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRatingMovieName = cvRatingMovieName;
    this.friendsRatingTab = friendsRatingTab;
    this.ivRatingClose = ivRatingClose;
    this.ivRatingMovieName = ivRatingMovieName;
    this.lineView = lineView;
    this.pager = pager;
    this.rlHeaderRating = rlHeaderRating;
    this.rlTabLayout = rlTabLayout;
    this.tvRatingMovieName = tvRatingMovieName;
    this.tvTotalAudienceRating = tvTotalAudienceRating;
    this.tvTotalDividerRating = tvTotalDividerRating;
    this.tvTotalRating = tvTotalRating;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }
}

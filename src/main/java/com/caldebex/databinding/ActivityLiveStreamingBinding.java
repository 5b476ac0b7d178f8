/*
 * Holds typed references to the views of the live-streaming layout so callers can reach them
 * without looking up ids. Each field is final and is set exactly once in the constructor. The
 * values come from arguments that a concrete subclass casts out of its mapped view array. Each
 * parameter is assigned to the field of the same name, so argument position alone decides which
 * view each field gets. The super call passes the component, root view and local field count to
 * ViewDataBinding before any field is assigned.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.views.playercustomview.CustomPlayerView;
import com.caldebex.views.playercustomview.DoubleTapView;

/**
 * The class is abstract: it declares the fields and their types, while a subclass decides which
 * mapped slot feeds each field and drives rebinding.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLiveStreamingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView appLogoMarker;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clClap;

  @NonNull
  public final LinearLayout countType;

  @NonNull
  public final LinearLayout cvCount;

  @NonNull
  public final CardView cvRequestRelease;

  /**
   * The field is typed as DoubleTapView, so a layout view of another class fails with a cast error
   * in the subclass constructor, before this assignment runs.
   */
  @NonNull
  public final DoubleTapView doubleTapOverlay;

  /**
   * Unlike the other fields, this one holds a nested binding for an included layout rather than a
   * View. It is null when the subclass finds no view for it.
   */
  @Nullable
  public final EmptyListLayoutBinding emptyLayout;

  @NonNull
  public final FrameLayout feelerFragment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ConstraintLayout geoRestrictedParentLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final MaterialTextView ivCount;

  @NonNull
  public final ImageView ivPlayingCount;

  @NonNull
  public final LinearLayout liveCountLy;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final ImageView nextEpisodeImage;

  @NonNull
  public final RelativeLayout nextEpisodeLayout;

  @NonNull
  public final TextView nextUp;

  @NonNull
  public final ConstraintLayout paymentPromoLayout;

  @NonNull
  public final ImageView playerGeoThumbnail;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final CustomPlayerView playerView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView realtimeBlurView2;

  /**
   * This field is a ConstraintLayout and is separate from the View passed as _root, although a
   * subclass may pass the same view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView rtblurView;

  @NonNull
  public final MaterialTextView tvGudCount;

  @NonNull
  public final MaterialTextView tvRequestRelease;

  @NonNull
  public final TextView tvShoGeoRestrictionText;

  /**
   * Arguments are matched by position. Swapping two of the same type, such as the three
   * FrameLayouts or any of the ImageViews, still compiles but attaches the wrong view to each
   * field.
   */
  public ActivityLiveStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogoMarker, ImageButton back, TextView cancel, ConstraintLayout clClap,
      LinearLayout countType, LinearLayout cvCount, CardView cvRequestRelease,
      DoubleTapView doubleTapOverlay, EmptyListLayoutBinding emptyLayout,
      FrameLayout feelerFragment, FrameLayout frameLayout, FrameLayout frameLayout1,
      ConstraintLayout geoRestrictedParentLayout, ImageButton ibBack, MaterialTextView ivCount,
      ImageView ivPlayingCount, LinearLayout liveCountLy, LinearLayout networkErrorLayout,
      ImageView nextEpisodeImage, RelativeLayout nextEpisodeLayout, TextView nextUp,
      ConstraintLayout paymentPromoLayout, ImageView playerGeoThumbnail,
      ProgressBar playerProgressBar, CustomPlayerView playerView, ImageView posterImage,
      ImageView realtimeBlurView2, ConstraintLayout root, ImageView rtblurView,
      MaterialTextView tvGudCount, MaterialTextView tvRequestRelease,
      TextView tvShoGeoRestrictionText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks;
    // a subclass that passes 0 registers none.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogoMarker = appLogoMarker;
    this.back = back;
    this.cancel = cancel;
    this.clClap = clClap;
    this.countType = countType;
    this.cvCount = cvCount;
    this.cvRequestRelease = cvRequestRelease;
    this.doubleTapOverlay = doubleTapOverlay;
    this.emptyLayout = emptyLayout;
    this.feelerFragment = feelerFragment;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.geoRestrictedParentLayout = geoRestrictedParentLayout;
    this.ibBack = ibBack;
    this.ivCount = ivCount;
    this.ivPlayingCount = ivPlayingCount;
    this.liveCountLy = liveCountLy;
    this.networkErrorLayout = networkErrorLayout;
    this.nextEpisodeImage = nextEpisodeImage;
    this.nextEpisodeLayout = nextEpisodeLayout;
    this.nextUp = nextUp;
    this.paymentPromoLayout = paymentPromoLayout;
    this.playerGeoThumbnail = playerGeoThumbnail;
    this.playerProgressBar = playerProgressBar;
    this.playerView = playerView;
    this.posterImage = posterImage;
    this.realtimeBlurView2 = realtimeBlurView2;
    this.root = root;
    this.rtblurView = rtblurView;
    this.tvGudCount = tvGudCount;
    this.tvRequestRelease = tvRequestRelease;
    this.tvShoGeoRestrictionText = tvShoGeoRestrictionText;
  }
}

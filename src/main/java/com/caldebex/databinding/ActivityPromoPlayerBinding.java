/*
 * Holds final references to the views of a promo player layout, each set once in the constructor
 * and never changed. A subclass finds the views and passes them in the declared parameter order.
 * The constructor forwards the component, root and local field count to ViewDataBinding, then
 * stores each reference. emptyLayout is the only nullable field, and it holds a nested binding
 * instead of a view.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.views.playercustomview.CustomPlayerView;
import com.caldebex.views.playercustomview.DoubleTapView;

public abstract class ActivityPromoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogoMarker;

  @NonNull
  public final ConstraintLayout clClap;

  @NonNull
  public final DoubleTapView doubleTapOverlay;

  /**
   * ActivityPromoPlayerBindingImpl passes null here when the included view was not found, so
   * callers must check it before use.
   */
  @Nullable
  public final EmptyListLayoutBinding emptyLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LottieAnimationView ivHeartStatus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final ConstraintLayout paymentPromoLayout;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final CustomPlayerView playerView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView realtimeBlurView2;

  /**
   * A field distinct from the _root constructor argument, which goes only to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView showPromo;

  @NonNull
  public final MaterialTextView tvGudCount;

  @NonNull
  public final ImageView tvGudCountImage;

  /**
   * Parameters follow the alphabetical order of the field names. Six are ImageViews and three are
   * ConstraintLayouts, so a swapped pair of the same type would compile but bind the wrong view to
   * each field.
   */
  public ActivityPromoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogoMarker, ConstraintLayout clClap, DoubleTapView doubleTapOverlay,
      EmptyListLayoutBinding emptyLayout, FrameLayout frameLayout, FrameLayout frameLayout1,
      ImageView iconClose, LottieAnimationView ivHeartStatus, ImageView ivShare,
      LinearLayout networkErrorLayout, ConstraintLayout paymentPromoLayout,
      ProgressBar playerProgressBar, CustomPlayerView playerView, ImageView posterImage,
      ImageView realtimeBlurView2, ConstraintLayout root, TextView showPromo,
      MaterialTextView tvGudCount, ImageView tvGudCountImage) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogoMarker = appLogoMarker;
    this.clClap = clClap;
    this.doubleTapOverlay = doubleTapOverlay;
    this.emptyLayout = emptyLayout;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.iconClose = iconClose;
    this.ivHeartStatus = ivHeartStatus;
    this.ivShare = ivShare;
    this.networkErrorLayout = networkErrorLayout;
    this.paymentPromoLayout = paymentPromoLayout;
    this.playerProgressBar = playerProgressBar;
    this.playerView = playerView;
    this.posterImage = posterImage;
    this.realtimeBlurView2 = realtimeBlurView2;
    this.root = root;
    this.showPromo = showPromo;
    this.tvGudCount = tvGudCount;
    this.tvGudCountImage = tvGudCountImage;
  }
}

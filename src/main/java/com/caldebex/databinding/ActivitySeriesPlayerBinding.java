/*
 * Holds typed, public final references to the views of one layout built around a custom player
 * view: a double-tap overlay, a progress bar, image and text views, frame and constraint
 * containers, two image buttons, a card, a linear layout and one nested binding. A subclass
 * locates each view and passes it in. The constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding and then stores the rest unchanged.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.views.playercustomview.CustomPlayerView;
import com.caldebex.views.playercustomview.DoubleTapView;

public abstract class ActivitySeriesPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogoMarker;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cvRequestRelease;

  @NonNull
  public final DoubleTapView doubleTapOverlay;

  /**
   * A nested binding rather than a view, so the views it covers are reached through its own
   * fields.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyLayout;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView exoLocked;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageButton geoBack;

  @NonNull
  public final ConstraintLayout geoRestrictedParentLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final ImageView nextEpisodeImage;

  @NonNull
  public final ConstraintLayout nextEpisodeLayout;

  @NonNull
  public final TextView nextUp;

  @NonNull
  public final ConstraintLayout paymentPromoLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView playerGeoThumbnail;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final CustomPlayerView playerView;

  @NonNull
  public final ImageView posterImage;

  /**
   * A separate field that shares its name with the constructor parameter, so inside constructors a
   * bare root means the parameter and this.root means this ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView rtblurView;

  @NonNull
  public final MaterialTextView tvRequestRelease;

  @NonNull
  public final TextView tvSeriesGeoRestrictionText;

  /**
   * Takes 25 views and one nested binding after the three base arguments. Many neighbours share a
   * type (ImageView, TextView, FrameLayout, ConstraintLayout), so a swap at the call site compiles
   * but wires the wrong view; the order must match the subclass's call exactly.
   */
  public ActivitySeriesPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogoMarker, TextView cancel, CardView cvRequestRelease,
      DoubleTapView doubleTapOverlay, EmptyListLayoutBinding emptyLayout, TextView episodeName,
      TextView exoLocked, FrameLayout frameLayout, FrameLayout frameLayout1, ImageButton geoBack,
      ConstraintLayout geoRestrictedParentLayout, ImageButton ibBack,
      LinearLayout networkErrorLayout, ImageView nextEpisodeImage,
      ConstraintLayout nextEpisodeLayout, TextView nextUp, ConstraintLayout paymentPromoLayout,
      ImageView playButton, ImageView playerGeoThumbnail, ProgressBar playerProgressBar,
      CustomPlayerView playerView, ImageView posterImage, ConstraintLayout root, ImageView rtblurView,
      MaterialTextView tvRequestRelease, TextView tvSeriesGeoRestrictionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogoMarker = appLogoMarker;
    this.cancel = cancel;
    this.cvRequestRelease = cvRequestRelease;
    this.doubleTapOverlay = doubleTapOverlay;
    this.emptyLayout = emptyLayout;
    this.episodeName = episodeName;
    this.exoLocked = exoLocked;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.geoBack = geoBack;
    this.geoRestrictedParentLayout = geoRestrictedParentLayout;
    this.ibBack = ibBack;
    this.networkErrorLayout = networkErrorLayout;
    this.nextEpisodeImage = nextEpisodeImage;
    this.nextEpisodeLayout = nextEpisodeLayout;
    this.nextUp = nextUp;
    this.paymentPromoLayout = paymentPromoLayout;
    this.playButton = playButton;
    this.playerGeoThumbnail = playerGeoThumbnail;
    this.playerProgressBar = playerProgressBar;
    this.playerView = playerView;
    this.posterImage = posterImage;
    this.root = root;
    this.rtblurView = rtblurView;
    this.tvRequestRelease = tvRequestRelease;
    this.tvSeriesGeoRestrictionText = tvSeriesGeoRestrictionText;
  }
}

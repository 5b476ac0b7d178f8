/*
 * Holds final references to the views of a player screen layout, each set once in the constructor
 * and never reassigned. A subclass finds the views in the inflated tree and passes them in the
 * parameter order declared here. The constructor first forwards the binding component, root view
 * and local field count to ViewDataBinding, then stores each reference. Only emptyLayout is
 * nullable, and it holds a nested binding rather than a view, so callers must check it before use.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.views.playercustomview.CustomPlayerView;
import com.caldebex.views.playercustomview.DoubleTapView;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogoMarker;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CardView cvRequestRelease;

  @NonNull
  public final DoubleTapView doubleTapOverlay;

  /**
   * ActivityPlayerBindingImpl passes null here when the included view was not found, instead of
   * calling EmptyListLayoutBinding.bind.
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
   * A field that holds a ConstraintLayout passed in by the subclass; it is distinct from the _root
   * constructor argument, which goes only to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView rtblurView;

  @NonNull
  public final TextView showPromo;

  @NonNull
  public final MaterialTextView tvRequestRelease;

  @NonNull
  public final TextView tvShoGeoRestrictionText;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must keep that
   * order exactly. Several share a type, for example three FrameLayouts and six ImageViews, so a
   * swapped pair of arguments would compile but store the wrong view in each field.
   */
  public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogoMarker, ImageButton back, TextView cancel, CardView cvRequestRelease,
      DoubleTapView doubleTapOverlay, EmptyListLayoutBinding emptyLayout, FrameLayout feelerFragment,
      FrameLayout frameLayout, FrameLayout frameLayout1, ConstraintLayout geoRestrictedParentLayout,
      ImageButton ibBack, LinearLayout networkErrorLayout, ImageView nextEpisodeImage,
      RelativeLayout nextEpisodeLayout, TextView nextUp, ConstraintLayout paymentPromoLayout,
      ImageView playerGeoThumbnail, ProgressBar playerProgressBar, CustomPlayerView playerView,
      ImageView posterImage, ImageView realtimeBlurView2, ConstraintLayout root,
      ImageView rtblurView, TextView showPromo, MaterialTextView tvRequestRelease,
      TextView tvShoGeoRestrictionText) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding;
    // ActivityPlayerBindingImpl passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogoMarker = appLogoMarker;
    this.back = back;
    this.cancel = cancel;
    this.cvRequestRelease = cvRequestRelease;
    this.doubleTapOverlay = doubleTapOverlay;
    this.emptyLayout = emptyLayout;
    this.feelerFragment = feelerFragment;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.geoRestrictedParentLayout = geoRestrictedParentLayout;
    this.ibBack = ibBack;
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
    this.showPromo = showPromo;
    this.tvRequestRelease = tvRequestRelease;
    this.tvShoGeoRestrictionText = tvShoGeoRestrictionText;
  }
}

/*
 * Holds typed references to the views of the live_streaming_exo_player_controller_view layout, so
 * callers do not have to repeat findViewById calls. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every required child by ID, checks that each one exists, and only
 * then creates an instance through the constructor. The root view also serves as the ccPlayer
 * field, so rootView and ccPlayer refer to the same ConstraintLayout. After construction the
 * instance does not change, because every field is final, and getRoot exposes the top of the tree
 * for attaching or showing.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;
import com.caldebex.views.customview.PlayerDefaultTimeBar;

/**
 * Because it implements ViewBinding, code that only knows the interface can still reach the
 * inflated tree through getRoot.
 */
public final class LiveStreamingExoPlayerControllerViewBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout castSection;

  /**
   * This is not a separate child: bind assigns the root view here, so this field and rootView
   * always hold the same object, and changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout ccPlayer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvType;

  /**
   * Typed as a plain View, so a view of any class with this ID passes bind's lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerDetailOne;

  @NonNull
  public final View dividerSho;

  @NonNull
  public final ConstraintLayout donateLayout;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references rather than
   * containing them, so toggling it affects all of those views together.
   */
  @NonNull
  public final Group durationPromo;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ConstraintLayout exoFfwd;

  @NonNull
  public final MaterialTextView exoLive;

  @NonNull
  public final TextView exoLock;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final TextView exoPositionSeparator;

  /**
   * Declared as PlayerDefaultTimeBar, so bind requires the exo_progress view in the layout to be
   * that class; any other class fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final PlayerDefaultTimeBar exoProgress;

  @NonNull
  public final ConstraintLayout exoRew;

  @NonNull
  public final TextView exoSettings;

  @NonNull
  public final TextView exoSubtitleAudio;

  @NonNull
  public final ImageView exoVolumne;

  @NonNull
  public final LinearLayout exoffwd;

  @NonNull
  public final LinearLayout exorew;

  @NonNull
  public final ImageView feeler;

  @NonNull
  public final ImageView frwdImage;

  @NonNull
  public final ImageView icLive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivCasting;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final ConstraintLayout moviePrice;

  @NonNull
  public final ConstraintLayout moviePriceCoin;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout paymentSection;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final TextView playerCustomNext;

  @NonNull
  public final LinearLayout progressHolder;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView rewImage;

  @NonNull
  public final RelativeLayout seekLay;

  @NonNull
  public final TextView showPromo;

  @NonNull
  public final TextView textForward;

  @NonNull
  public final TextView textRewind;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvEpisodeDetails;

  @NonNull
  public final TextView tvGeoRestrictionText;

  @NonNull
  public final TextView tvScheduleOn;

  @NonNull
  public final MaterialTextView tvVideoPrice;

  @NonNull
  public final View view;

  public LiveStreamingExoPlayerControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull RelativeLayout castSection,
      @NonNull ConstraintLayout ccPlayer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull CardView cvType, @NonNull View dividerDetailOne, @NonNull View dividerSho,
      @NonNull ConstraintLayout donateLayout, @NonNull Group durationPromo,
      @NonNull TextView exoDuration, @NonNull ConstraintLayout exoFfwd,
      @NonNull MaterialTextView exoLive, @NonNull TextView exoLock,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull TextView exoPositionSeparator, @NonNull PlayerDefaultTimeBar exoProgress,
      @NonNull ConstraintLayout exoRew, @NonNull TextView exoSettings,
      @NonNull TextView exoSubtitleAudio, @NonNull ImageView exoVolumne,
      @NonNull LinearLayout exoffwd, @NonNull LinearLayout exorew, @NonNull ImageView feeler,
      @NonNull ImageView frwdImage, @NonNull ImageView icLive, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView ivCasting,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView masterName,
      @NonNull ConstraintLayout moviePrice, @NonNull ConstraintLayout moviePriceCoin,
      @NonNull TextView name, @NonNull RelativeLayout paymentSection,
      @NonNull RelativeLayout playLayout, @NonNull TextView playerCustomNext,
      @NonNull LinearLayout progressHolder, @NonNull ConstraintLayout relativeLayout,
      @NonNull ImageView rewImage, @NonNull RelativeLayout seekLay, @NonNull TextView showPromo,
      @NonNull TextView textForward, @NonNull TextView textRewind, @NonNull TextView textView2,
      @NonNull TextView tvCoinCount, @NonNull TextView tvEpisodeDetails,
      @NonNull TextView tvGeoRestrictionText, @NonNull TextView tvScheduleOn,
      @NonNull MaterialTextView tvVideoPrice, @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.castSection = castSection;
    this.ccPlayer = ccPlayer;
    this.constraintLayout2 = constraintLayout2;
    this.cvType = cvType;
    this.dividerDetailOne = dividerDetailOne;
    this.dividerSho = dividerSho;
    this.donateLayout = donateLayout;
    this.durationPromo = durationPromo;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoLive = exoLive;
    this.exoLock = exoLock;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPositionSeparator = exoPositionSeparator;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.exoSettings = exoSettings;
    this.exoSubtitleAudio = exoSubtitleAudio;
    this.exoVolumne = exoVolumne;
    this.exoffwd = exoffwd;
    this.exorew = exorew;
    this.feeler = feeler;
    this.frwdImage = frwdImage;
    this.icLive = icLive;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.ivCasting = ivCasting;
    this.linearLayout = linearLayout;
    this.masterName = masterName;
    this.moviePrice = moviePrice;
    this.moviePriceCoin = moviePriceCoin;
    this.name = name;
    this.paymentSection = paymentSection;
    this.playLayout = playLayout;
    this.playerCustomNext = playerCustomNext;
    this.progressHolder = progressHolder;
    this.relativeLayout = relativeLayout;
    this.rewImage = rewImage;
    this.seekLay = seekLay;
    this.showPromo = showPromo;
    this.textForward = textForward;
    this.textRewind = textRewind;
    this.textView2 = textView2;
    this.tvCoinCount = tvCoinCount;
    this.tvEpisodeDetails = tvEpisodeDetails;
    this.tvGeoRestrictionText = tvGeoRestrictionText;
    this.tvScheduleOn = tvScheduleOn;
    this.tvVideoPrice = tvVideoPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the ccPlayer field, because bind uses the root for both.
    return rootView;
  }

  @NonNull
  public static LiveStreamingExoPlayerControllerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root have no container to turn them
    // into LayoutParams; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamingExoPlayerControllerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent is still passed so that it generates LayoutParams for the root from
    // its XML attributes.
    View root = inflater.inflate(R.layout.live_streaming_exo_player_controller_view, parent, false);
    // Attachment is done here by hand instead; when attachToParent is true the parent must be
    // non-null, because addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any means; every listed child must exist beneath
   * it, or this method throws instead of returning a partial binding.
   */
  @NonNull
  public static LiveStreamingExoPlayerControllerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block gives all failures a single exit: each break jumps past the block, where
    // id still holds the last ID assigned, which is the one whose lookup returned null. For
    // example, if back is found but castSection is absent, id equals R.id.castSection at the break
    // and that name is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById returns a generic type, so the result is cast to the declared variable
      // type on assignment; a view with this ID but a different class throws ClassCastException
      // here rather than being reported as missing.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.castSection;
      RelativeLayout castSection = ViewBindings.findChildViewById(rootView, id);
      if (castSection == null) {
        break missingId;
      }

      // No lookup for ccPlayer: the root itself is used, so id is not reassigned and this step can
      // never break out of the block. A root that is not a ConstraintLayout throws
      // ClassCastException here, after back and castSection have already been found.
      ConstraintLayout ccPlayer = (ConstraintLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cvType;
      CardView cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.dividerDetailOne;
      View dividerDetailOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetailOne == null) {
        break missingId;
      }

      id = R.id.dividerSho;
      View dividerSho = ViewBindings.findChildViewById(rootView, id);
      if (dividerSho == null) {
        break missingId;
      }

      id = R.id.donateLayout;
      ConstraintLayout donateLayout = ViewBindings.findChildViewById(rootView, id);
      if (donateLayout == null) {
        break missingId;
      }

      id = R.id.durationPromo;
      Group durationPromo = ViewBindings.findChildViewById(rootView, id);
      if (durationPromo == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ConstraintLayout exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_live;
      MaterialTextView exoLive = ViewBindings.findChildViewById(rootView, id);
      if (exoLive == null) {
        break missingId;
      }

      id = R.id.exo_lock;
      TextView exoLock = ViewBindings.findChildViewById(rootView, id);
      if (exoLock == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_position_separator;
      TextView exoPositionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exoPositionSeparator == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      PlayerDefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ConstraintLayout exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_settings;
      TextView exoSettings = ViewBindings.findChildViewById(rootView, id);
      if (exoSettings == null) {
        break missingId;
      }

      id = R.id.exo_subtitle_audio;
      TextView exoSubtitleAudio = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitleAudio == null) {
        break missingId;
      }

      id = R.id.exo_volumne;
      ImageView exoVolumne = ViewBindings.findChildViewById(rootView, id);
      if (exoVolumne == null) {
        break missingId;
      }

      id = R.id.exoffwd;
      LinearLayout exoffwd = ViewBindings.findChildViewById(rootView, id);
      if (exoffwd == null) {
        break missingId;
      }

      id = R.id.exorew;
      LinearLayout exorew = ViewBindings.findChildViewById(rootView, id);
      if (exorew == null) {
        break missingId;
      }

      id = R.id.feeler;
      ImageView feeler = ViewBindings.findChildViewById(rootView, id);
      if (feeler == null) {
        break missingId;
      }

      id = R.id.frwdImage;
      ImageView frwdImage = ViewBindings.findChildViewById(rootView, id);
      if (frwdImage == null) {
        break missingId;
      }

      id = R.id.ic_live;
      ImageView icLive = ViewBindings.findChildViewById(rootView, id);
      if (icLive == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_casting;
      ImageView ivCasting = ViewBindings.findChildViewById(rootView, id);
      if (ivCasting == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.master_name;
      TextView masterName = ViewBindings.findChildViewById(rootView, id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.moviePrice;
      ConstraintLayout moviePrice = ViewBindings.findChildViewById(rootView, id);
      if (moviePrice == null) {
        break missingId;
      }

      id = R.id.moviePriceCoin;
      ConstraintLayout moviePriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (moviePriceCoin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paymentSection;
      RelativeLayout paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.player_custom_next;
      TextView playerCustomNext = ViewBindings.findChildViewById(rootView, id);
      if (playerCustomNext == null) {
        break missingId;
      }

      id = R.id.progressHolder;
      LinearLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rewImage;
      ImageView rewImage = ViewBindings.findChildViewById(rootView, id);
      if (rewImage == null) {
        break missingId;
      }

      id = R.id.seekLay;
      RelativeLayout seekLay = ViewBindings.findChildViewById(rootView, id);
      if (seekLay == null) {
        break missingId;
      }

      id = R.id.showPromo;
      TextView showPromo = ViewBindings.findChildViewById(rootView, id);
      if (showPromo == null) {
        break missingId;
      }

      id = R.id.textForward;
      TextView textForward = ViewBindings.findChildViewById(rootView, id);
      if (textForward == null) {
        break missingId;
      }

      id = R.id.textRewind;
      TextView textRewind = ViewBindings.findChildViewById(rootView, id);
      if (textRewind == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCoinCount;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tvEpisodeDetails;
      TextView tvEpisodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDetails == null) {
        break missingId;
      }

      id = R.id.tvGeoRestrictionText;
      TextView tvGeoRestrictionText = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoRestrictionText == null) {
        break missingId;
      }

      id = R.id.tvScheduleOn;
      TextView tvScheduleOn = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleOn == null) {
        break missingId;
      }

      id = R.id.tvVideoPrice;
      MaterialTextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means every lookup above returned a
      // non-null view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; this cast succeeds whenever the earlier
      // ccPlayer cast did, since both use the same object.
      return new LiveStreamingExoPlayerControllerViewBinding((ConstraintLayout) rootView, back,
          castSection, ccPlayer, constraintLayout2, cvType, dividerDetailOne, dividerSho,
          donateLayout, durationPromo, exoDuration, exoFfwd, exoLive, exoLock, exoPlayPause,
          exoPosition, exoPositionSeparator, exoProgress, exoRew, exoSettings, exoSubtitleAudio,
          exoVolumne, exoffwd, exorew, feeler, frwdImage, icLive, imageView, imageView1, ivCasting,
          linearLayout, masterName, moviePrice, moviePriceCoin, name, paymentSection, playLayout,
          playerCustomNext, progressHolder, relativeLayout, rewImage, seekLay, showPromo,
          textForward, textRewind, textView2, tvCoinCount, tvEpisodeDetails, tvGeoRestrictionText,
          tvScheduleOn, tvVideoPrice, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full
    // resource name, in the form package:type/entry, so the message names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this exception see the name of the missing view after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

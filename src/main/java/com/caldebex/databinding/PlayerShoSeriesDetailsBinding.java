/*
 * Holds thirty child views of a layout rooted in a ConstraintLayout and finds them with the static
 * bind. bind looks each view up by id beneath the given root in a fixed order and leaves a labeled
 * block at the first view that is missing; only when all lookups succeed does it call the
 * constructor, which just stores the views. A missing view ends in a NullPointerException carrying
 * that id's resource name, so a partly found layout never yields a binding.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor stores its arguments without checking them, so code calling it directly rather
 * than through bind must supply every view itself.
 */
public final class PlayerShoSeriesDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; unlike the other fields it is not looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every view field, this refers to the live view in the tree, so two bindings made from one
   * root share the same view objects.
   */
  @NonNull
  public final TextView accessValidity;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvShareHeader;

  @NonNull
  public final CardView cvType;

  @NonNull
  public final RelativeLayout cvWatchLaterHeader;

  @NonNull
  public final View dividerDetailOne;

  @NonNull
  public final View dividerSeries;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivMovieTitleImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStudioPicture;

  @NonNull
  public final ImageView ivWatchLater;

  @NonNull
  public final ConstraintLayout moviePrice;

  @NonNull
  public final ConstraintLayout moviePriceCoin;

  @NonNull
  public final RelativeLayout nameSection;

  @NonNull
  public final RelativeLayout paymentSection;

  @NonNull
  public final RelativeLayout rlSeriesDetails;

  @NonNull
  public final TextView seriesDetails;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final MaterialTextView studioName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView toolbarIcon;

  @NonNull
  public final MaterialTextView toolbarStudioPresent;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvEpisodeDetails;

  @NonNull
  public final TextView tvGeoRestrictionText;

  @NonNull
  public final TextView tvScheduleOn;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvVideoPrice;

  /**
   * Only the view is located here; its range and progress are left to the code using this binding.
   */
  @NonNull
  public final ProgressBar watchDurationBar;

  /**
   * Parameter order must match the argument order in bind, since many parameters share a type and
   * a swap would compile without error.
   */
  public PlayerShoSeriesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessValidity, @NonNull ConstraintLayout constraintLayout2,
      @NonNull CardView cvShareHeader, @NonNull CardView cvType,
      @NonNull RelativeLayout cvWatchLaterHeader, @NonNull View dividerDetailOne,
      @NonNull View dividerSeries, @NonNull ImageView imageView1,
      @NonNull ImageView ivMovieTitleImage, @NonNull ImageView ivShare,
      @NonNull ImageView ivStudioPicture, @NonNull ImageView ivWatchLater,
      @NonNull ConstraintLayout moviePrice, @NonNull ConstraintLayout moviePriceCoin,
      @NonNull RelativeLayout nameSection, @NonNull RelativeLayout paymentSection,
      @NonNull RelativeLayout rlSeriesDetails, @NonNull TextView seriesDetails,
      @NonNull TextView seriesName, @NonNull MaterialTextView studioName,
      @NonNull TextView textView2, @NonNull CardView toolbarIcon,
      @NonNull MaterialTextView toolbarStudioPresent, @NonNull TextView tvCoinCount,
      @NonNull TextView tvEpisodeDetails, @NonNull TextView tvGeoRestrictionText,
      @NonNull TextView tvScheduleOn, @NonNull MaterialTextView tvType,
      @NonNull MaterialTextView tvVideoPrice, @NonNull ProgressBar watchDurationBar) {
    // Assignments only; no view state is read or changed when the binding is built.
    this.rootView = rootView;
    this.accessValidity = accessValidity;
    this.constraintLayout2 = constraintLayout2;
    this.cvShareHeader = cvShareHeader;
    this.cvType = cvType;
    this.cvWatchLaterHeader = cvWatchLaterHeader;
    this.dividerDetailOne = dividerDetailOne;
    this.dividerSeries = dividerSeries;
    this.imageView1 = imageView1;
    this.ivMovieTitleImage = ivMovieTitleImage;
    this.ivShare = ivShare;
    this.ivStudioPicture = ivStudioPicture;
    this.ivWatchLater = ivWatchLater;
    this.moviePrice = moviePrice;
    this.moviePriceCoin = moviePriceCoin;
    this.nameSection = nameSection;
    this.paymentSection = paymentSection;
    this.rlSeriesDetails = rlSeriesDetails;
    this.seriesDetails = seriesDetails;
    this.seriesName = seriesName;
    this.studioName = studioName;
    this.textView2 = textView2;
    this.toolbarIcon = toolbarIcon;
    this.toolbarStudioPresent = toolbarStudioPresent;
    this.tvCoinCount = tvCoinCount;
    this.tvEpisodeDetails = tvEpisodeDetails;
    this.tvGeoRestrictionText = tvGeoRestrictionText;
    this.tvScheduleOn = tvScheduleOn;
    this.tvType = tvType;
    this.tvVideoPrice = tvVideoPrice;
    this.watchDurationBar = watchDurationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, typed as ConstraintLayout rather than the View the interface
    // declares.
    return rootView;
  }

  /**
   * Expects rootView to be the layout's root itself, since it is cast to ConstraintLayout and only
   * its descendants are searched.
   */
  @NonNull
  public static PlayerShoSeriesDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the id that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing, the one reported is the
      // first listed here.
      id = 2131361881;
      // findChildViewById returns null when no descendant has the id; a view found with another
      // type instead fails at this assignment with a ClassCastException, which skips the
      // missing-view message.
      TextView accessValidity = ViewBindings.findChildViewById(rootView, id);
      if (accessValidity == null) {
        break missingId;
      }

      // Every step repeats the same pattern, so adding a view means adding a step here, a
      // constructor parameter and a field, each in matching position.
      id = 2131362204;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362262;
      CardView cvShareHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvShareHeader == null) {
        break missingId;
      }

      id = 2131362271;
      CardView cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = 2131362278;
      RelativeLayout cvWatchLaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvWatchLaterHeader == null) {
        break missingId;
      }

      id = 2131362335;
      View dividerDetailOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerDetailOne == null) {
        break missingId;
      }

      id = 2131362364;
      View dividerSeries = ViewBindings.findChildViewById(rootView, id);
      if (dividerSeries == null) {
        break missingId;
      }

      // Generic names such as imageView1 and textView2 are required like the rest; no lookup in
      // this block is optional.
      id = 2131362682;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362825;
      ImageView ivMovieTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieTitleImage == null) {
        break missingId;
      }

      id = 2131362876;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = 2131362889;
      ImageView ivStudioPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivStudioPicture == null) {
        break missingId;
      }

      id = 2131362914;
      ImageView ivWatchLater = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchLater == null) {
        break missingId;
      }

      id = 2131363114;
      ConstraintLayout moviePrice = ViewBindings.findChildViewById(rootView, id);
      if (moviePrice == null) {
        break missingId;
      }

      id = 2131363115;
      ConstraintLayout moviePriceCoin = ViewBindings.findChildViewById(rootView, id);
      if (moviePriceCoin == null) {
        break missingId;
      }

      id = 2131363229;
      RelativeLayout nameSection = ViewBindings.findChildViewById(rootView, id);
      if (nameSection == null) {
        break missingId;
      }

      id = 2131363350;
      RelativeLayout paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }

      id = 2131363523;
      RelativeLayout rlSeriesDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlSeriesDetails == null) {
        break missingId;
      }

      // For example, if seriesDetails is absent, id keeps 2131363677, the block is left, and the
      // exception names that resource; seriesName and all later lookups never run.
      id = 2131363677;
      TextView seriesDetails = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetails == null) {
        break missingId;
      }

      id = 2131363676;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = 2131363777;
      MaterialTextView studioName = ViewBindings.findChildViewById(rootView, id);
      if (studioName == null) {
        break missingId;
      }

      id = 2131363837;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363899;
      CardView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = 2131363904;
      MaterialTextView toolbarStudioPresent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStudioPresent == null) {
        break missingId;
      }

      id = 2131363970;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = 2131364010;
      TextView tvEpisodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDetails == null) {
        break missingId;
      }

      id = 2131364054;
      TextView tvGeoRestrictionText = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoRestrictionText == null) {
        break missingId;
      }

      id = 2131364158;
      TextView tvScheduleOn = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleOn == null) {
        break missingId;
      }

      id = 2131364255;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = 2131364265;
      MaterialTextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      // Last lookup; passing it is what lets construction go ahead.
      id = 2131364444;
      ProgressBar watchDurationBar = ViewBindings.findChildViewById(rootView, id);
      if (watchDurationBar == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PlayerShoSeriesDetailsBinding((ConstraintLayout) rootView, accessValidity,
          constraintLayout2, cvShareHeader, cvType, cvWatchLaterHeader, dividerDetailOne,
          dividerSeries, imageView1, ivMovieTitleImage, ivShare, ivStudioPicture, ivWatchLater,
          moviePrice, moviePriceCoin, nameSection, paymentSection, rlSeriesDetails, seriesDetails,
          seriesName, studioName, textView2, toolbarIcon, toolbarStudioPresent, tvCoinCount,
          tvEpisodeDetails, tvGeoRestrictionText, tvScheduleOn, tvType, tvVideoPrice,
          watchDurationBar);
    }
    // getResourceName turns the failing id into its full package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

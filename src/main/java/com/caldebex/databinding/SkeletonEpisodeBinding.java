/*
 * Binds an episode row skeleton layout: a ConstraintLayout root with a RelativeLayout card, four
 * TextViews, an ImageView and a ProgressBar, all required. bind resolves the seven children by id
 * in a fixed order, casting each to its declared widget type at assignment, and builds the holder
 * only after every lookup succeeds. The first id that yields null stops the search and is reported
 * by resource name in a NullPointerException.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

/** This class, "SkeletonEpisodeBinding", implements both the user-interface of the
 * skeleton_episode.xml file and a ViewBinding.
 *
 */
public final class SkeletonEpisodeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardViewLoading;

  @NonNull
  public final TextView episodeDescriptionLoading;

  @NonNull
  public final TextView episodeLoading;

  @NonNull
  public final TextView episodeNameLoading;

  @NonNull
  public final TextView playLoading;

  @NonNull
  public final ImageView playSymbolLoading;

  @NonNull
  public final ProgressBar watchDurationLoading;

  /**
   * The compiler cannot tell the four TextView parameters apart, so their order must match the
   * call in bind to keep each field on the right view.
   */
  public SkeletonEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardViewLoading, @NonNull TextView episodeDescriptionLoading,
      @NonNull TextView episodeLoading, @NonNull TextView episodeNameLoading,
      @NonNull TextView playLoading, @NonNull ImageView playSymbolLoading,
      @NonNull ProgressBar watchDurationLoading) {
    this.rootView = rootView;
    this.cardViewLoading = cardViewLoading;
    this.episodeDescriptionLoading = episodeDescriptionLoading;
    this.episodeLoading = episodeLoading;
    this.episodeNameLoading = episodeNameLoading;
    this.playLoading = playLoading;
    this.playSymbolLoading = playSymbolLoading;
    this.watchDurationLoading = watchDurationLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonEpisodeBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // Lookups run top to bottom. With card_view_loading and episode_description_loading found but
    // episode_loading missing, id becomes R.id.episode_loading and the last four lookups are
    // skipped.
    missingId: {
      RelativeLayout cardViewLoading = ViewBindings.findChildViewById(rootView, R.id.card_view_loading);
      if (cardViewLoading == null) {
        id = R.id.card_view_loading;
        break missingId;
      }

      TextView episodeDescriptionLoading = ViewBindings.findChildViewById(rootView, R.id.episode_description_loading);
      if (episodeDescriptionLoading == null) {
        id = R.id.episode_description_loading;
        break missingId;
      }

      TextView episodeLoading = ViewBindings.findChildViewById(rootView, R.id.episode_loading);
      if (episodeLoading == null) {
        id = R.id.episode_loading;
        break missingId;
      }

      TextView episodeNameLoading = ViewBindings.findChildViewById(rootView, R.id.episode_name_loading);
      if (episodeNameLoading == null) {
        id = R.id.episode_name_loading;
        break missingId;
      }

      TextView playLoading = ViewBindings.findChildViewById(rootView, R.id.play_loading);
      if (playLoading == null) {
        id = R.id.play_loading;
        break missingId;
      }

      ImageView playSymbolLoading = ViewBindings.findChildViewById(rootView, R.id.play_symbol_loading);
      if (playSymbolLoading == null) {
        id = R.id.play_symbol_loading;
        break missingId;
      }

      // A view found under this id that is not a ProgressBar fails the implicit cast here with
      // ClassCastException, not with the missing-view error.
      ProgressBar watchDurationLoading = ViewBindings.findChildViewById(rootView, R.id.watch_duration_loading);
      if (watchDurationLoading == null) {
        id = R.id.watch_duration_loading;
        break missingId;
      }

      // The root cast to ConstraintLayout happens here, so a wrong root type is noticed only once
      // all seven children exist.
      return new SkeletonEpisodeBinding((ConstraintLayout) rootView, cardViewLoading,
          episodeDescriptionLoading, episodeLoading, episodeNameLoading, playLoading,
          playSymbolLoading, watchDurationLoading);
    }
    // Only the first missing id is reported, so one failed bind does not show whether later
    // children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

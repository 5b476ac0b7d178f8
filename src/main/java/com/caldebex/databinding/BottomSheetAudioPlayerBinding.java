/*
 * Abstract data-binding class for the bottom_sheet_audio_player layout, exposing 19 typed view
 * references. These are ten image views, a SeekBar, a ProgressBar, three text views and four
 * ConstraintLayout sections. Callers get an instance through inflate, which goes through
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_audio_player.
 * BottomSheetAudioPlayerBindingImpl is a concrete subclass that locates the views by id and passes
 * them to this constructor. Every field is final and set once, so the view references stay fixed
 * for the binding's lifetime.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldebex.R;

public abstract class BottomSheetAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioController;

  @NonNull
  public final ImageView audioFavourite;

  @NonNull
  public final ImageView audioShare;

  @NonNull
  public final ConstraintLayout ccControllerSection;

  @NonNull
  public final ConstraintLayout checkoutDetails;

  @NonNull
  public final ImageView icMinimize;

  @NonNull
  public final ShapeableImageView ivAudioImage;

  @NonNull
  public final ProgressBar ivCastBuffering;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ConstraintLayout playBackSection;

  @NonNull
  public final ConstraintLayout primaryController;

  /**
   * Typed as SeekBar, so besides showing progress it accepts user drags and reports them to a
   * listener.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView repeat;

  @NonNull
  public final ImageView suffle;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must reorder its found views to match. For example, audioController comes first
   * although the Impl finds it in slot 18. Nine parameters are plain ImageView, so a misplaced one
   * compiles silently.
   */
  public BottomSheetAudioPlayerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView audioController, @NonNull ImageView audioFavourite,
      @NonNull ImageView audioShare, @NonNull ConstraintLayout ccControllerSection,
      @NonNull ConstraintLayout checkoutDetails, @NonNull ImageView icMinimize,
      @NonNull ShapeableImageView ivAudioImage, @NonNull ProgressBar ivCastBuffering,
      @NonNull ImageView ivFastForward, @NonNull ImageView ivPlay, @NonNull ImageView ivRewind,
      @NonNull ConstraintLayout playBackSection, @NonNull ConstraintLayout primaryController,
      @NonNull SeekBar progressBar, @NonNull ImageView repeat, @NonNull ImageView suffle,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime) {
    // The ViewDataBinding base must be constructed before any field is assigned; it receives the
    // component, root view and count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioController = audioController;
    this.audioFavourite = audioFavourite;
    this.audioShare = audioShare;
    this.ccControllerSection = ccControllerSection;
    this.checkoutDetails = checkoutDetails;
    this.icMinimize = icMinimize;
    this.ivAudioImage = ivAudioImage;
    this.ivCastBuffering = ivCastBuffering;
    this.ivFastForward = ivFastForward;
    this.ivPlay = ivPlay;
    this.ivRewind = ivRewind;
    this.playBackSection = playBackSection;
    this.primaryController = primaryController;
    this.progressBar = progressBar;
    this.repeat = repeat;
    this.suffle = suffle;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Convenience overload that uses whatever default DataBindingComponent DataBindingUtil currently
   * holds. With attachToParent true the inflated view is added to root; with false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_audio_player and returns the resulting binding typed as this
    // class; component is handed to the binding and may be null.
    return ViewDataBinding.<BottomSheetAudioPlayerBinding>inflateInternal(inflater, R.layout.bottom_sheet_audio_player, root, attachToParent, component);
  }
}

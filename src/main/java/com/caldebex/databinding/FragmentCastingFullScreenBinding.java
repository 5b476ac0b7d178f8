/*
 * Typed holder for the fragment_casting_full_screen views: one AppCompatSeekBar, nine ImageViews
 * and nine MaterialTextViews, each stored in a final field by the protected constructor. Callers
 * get an instance through inflate, which loads the layout resource, or through bind, which wraps a
 * view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward, so every route ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_casting_full_screen.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the fragment_casting_full_screen layout that the app code reads.
 */
public abstract class FragmentCastingFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar castingProgressBar;

  @NonNull
  public final ImageView ivBackPressed;

  @NonNull
  public final ImageView ivCastBuffering;

  @NonNull
  public final ImageView ivFastForward;

  /**
   * ivFastForward and ivFastForwardDisable are separate views with separate fields, and this class
   * sets no state on either; the same holds for ivRewind and ivRewindDisable.
   */
  @NonNull
  public final ImageView ivFastForwardDisable;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivRewindDisable;

  @NonNull
  public final ImageView ivVideoPosterImage;

  /**
   * The text fields are typed as MaterialTextView, so a layout change to another TextView class
   * must also change these types and the matching casts.
   */
  @NonNull
  public final MaterialTextView tvBuffering;

  @NonNull
  public final MaterialTextView tvCastDeviceName;

  @NonNull
  public final MaterialTextView tvChannelName;

  @NonNull
  public final MaterialTextView tvPause;

  @NonNull
  public final MaterialTextView tvPlay;

  @NonNull
  public final MaterialTextView tvRemainingTime;

  @NonNull
  public final MaterialTextView tvStopCast;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalTime;

  /**
   * Arguments are matched only by position: the subclass passes array slots 1 to 19 in exactly
   * this order, so inserting or reordering a parameter needs the same change at that call site.
   */
  protected FragmentCastingFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar castingProgressBar,
      ImageView ivBackPressed,
      ImageView ivCastBuffering,
      ImageView ivFastForward,
      ImageView ivFastForwardDisable,
      ImageView ivPause,
      ImageView ivPlay,
      ImageView ivRewind,
      ImageView ivRewindDisable,
      ImageView ivVideoPosterImage,
      MaterialTextView tvBuffering,
      MaterialTextView tvCastDeviceName,
      MaterialTextView tvChannelName,
      MaterialTextView tvPause,
      MaterialTextView tvPlay,
      MaterialTextView tvRemainingTime,
      MaterialTextView tvStopCast,
      MaterialTextView tvTitle,
      MaterialTextView tvTotalTime) {
    // The local field count goes to ViewDataBinding, which sizes its storage for observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment happens once; the fields are final, so no view can be swapped after
    // construction.
    this.castingProgressBar = castingProgressBar;
    this.ivBackPressed = ivBackPressed;
    this.ivCastBuffering = ivCastBuffering;
    this.ivFastForward = ivFastForward;
    this.ivFastForwardDisable = ivFastForwardDisable;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRewind = ivRewind;
    this.ivRewindDisable = ivRewindDisable;
    this.ivVideoPosterImage = ivVideoPosterImage;
    this.tvBuffering = tvBuffering;
    this.tvCastDeviceName = tvCastDeviceName;
    this.tvChannelName = tvChannelName;
    this.tvPause = tvPause;
    this.tvPlay = tvPlay;
    this.tvRemainingTime = tvRemainingTime;
    this.tvStopCast = tvStopCast;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static FragmentCastingFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCastingFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCastingFullScreenBinding>inflateInternal(inflater, R.layout.fragment_casting_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCastingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCastingFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the returned root stands alone, and the caller must attach it.
    return ViewDataBinding.<FragmentCastingFullScreenBinding>inflateInternal(inflater, R.layout.fragment_casting_full_screen, null, false, component);
  }

  public static FragmentCastingFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCastingFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the layout id is what links the view to this binding type.
    return (FragmentCastingFullScreenBinding)bind(component, view, R.layout.fragment_casting_full_screen);
  }
}

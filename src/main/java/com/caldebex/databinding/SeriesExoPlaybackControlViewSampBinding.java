/*
 * Wraps a HorizontalScrollView root without references to any child view; getRoot returns exactly
 * the instance handed to the constructor.
 */
package com.caldebex.databinding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SeriesExoPlaybackControlViewSampBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  public SeriesExoPlaybackControlViewSampBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
}

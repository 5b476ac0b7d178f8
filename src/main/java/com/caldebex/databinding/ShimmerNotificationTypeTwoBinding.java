/*
 * Wraps a FrameLayout root with no references to child views; getRoot returns exactly the instance
 * passed to the constructor.
 */
package com.caldebex.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerNotificationTypeTwoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ShimmerNotificationTypeTwoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a single FrameLayout as a view binding's root, returned unchanged by getRoot.
 */
package com.caldebex.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySnackbarBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so only this class creates instances.
   */
  private ActivitySnackbarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

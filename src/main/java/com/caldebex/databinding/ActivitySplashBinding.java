/*
 * Wraps one LinearLayout as the root of a view binding; getRoot returns it unchanged.
 */
package com.caldebex.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private: only this class can construct it.
   */
  private ActivitySplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

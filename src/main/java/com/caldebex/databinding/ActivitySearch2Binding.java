/*
 * Wraps a single LinearLayout as the root of a view binding and returns it from getRoot.
 */
package com.caldebex.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearch2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so only this class can create instances.
   */
  private ActivitySearch2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

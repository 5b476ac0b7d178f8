/*
 * Wraps a LinearLayout root and no child views; getRoot returns exactly the view that the
 * constructor received.
 */
package com.caldebex.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerHolderFlicksTypeThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ShimmerHolderFlicksTypeThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerPaginateHomeBinding", implements both the userinterface of the
 * shimmer_paginate_home.xml file and a ViewBinding.
 *
 */
public final class ShimmerPaginateHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerPaginateHomeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

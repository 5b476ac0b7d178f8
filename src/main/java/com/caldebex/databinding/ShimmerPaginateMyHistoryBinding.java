package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerPaginateMyHistoryBinding", implements both the userinterface of the
 * shimmer_paginate_my_history.xml file and a ViewBinding.
 *
 */
public final class ShimmerPaginateMyHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerPaginateMyHistoryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerPaginationContinueBinding", implements both the user-interface of the
 * shimmer_pagination_continue.xml file and a ViewBinding.
 *
 */
public final class ShimmerPaginationContinueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerPaginationContinueBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

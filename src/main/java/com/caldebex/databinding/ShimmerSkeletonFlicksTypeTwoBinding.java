package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerSkeletonFlicksTypeTwoBinding", implements both the user-interface of the
 * shimmer_skeleton_flicks_type_two.xml file and a ViewBinding.
 *
 */
public final class ShimmerSkeletonFlicksTypeTwoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerSkeletonFlicksTypeTwoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerSkeletonSocialBinding", implements both the user-interface of the
 * shimmer_skeleton_social.xml file and a ViewBinding.
 *
 */
public final class ShimmerSkeletonSocialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerSkeletonSocialBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

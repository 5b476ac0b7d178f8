package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "SkeletonContinueWatchingBinding", implements both the user-interface of the
 * skeleton_continue_watching.xml file and a ViewBinding.
 *
 */
public final class SkeletonContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SkeletonContinueWatchingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

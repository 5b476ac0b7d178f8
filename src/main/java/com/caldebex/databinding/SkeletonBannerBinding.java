/*
 * Binds a skeleton banner layout that exposes no child views, so the holder keeps only its
 * ConstraintLayout root.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** This class, "SkeletonBannerBinding", implements both the user-interface of the
 * skeleton_banner.xml file and a ViewBinding.
 *
 */
public final class SkeletonBannerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public SkeletonBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBannerBinding bind(@NonNull View rootView) {
    // Unlike the sibling binders, this one does no id lookups, so this explicit check is its only
    // guard. A non-null root of another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    return new SkeletonBannerBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps a ConstraintLayout root with no child fields and offers only bind, so the caller must
 * inflate the view before binding.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SkeletonStreamingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SkeletonStreamingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStreamingBinding bind(@NonNull View rootView) {
    // Null fails with a NullPointerException naming rootView; another root type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonStreamingBinding((ConstraintLayout) rootView);
  }
}

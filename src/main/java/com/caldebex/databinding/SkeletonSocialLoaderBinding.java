/*
 * Binds the skeleton_social_loader layout by its root alone, since no child views are kept.
 * Callers inflate through this class or pass an existing view to bind, then use getRoot.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldebex.R;

public final class SkeletonSocialLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SkeletonSocialLoaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSocialLoaderBinding bind(@NonNull View rootView) {
    // Null input fails here with a NullPointerException whose message is rootView; a root of any
    // other type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonSocialLoaderBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static SkeletonSocialLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSocialLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_social_loader, parent, false);
    // The view is inflated detached and then added by hand, so attachToParent true with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

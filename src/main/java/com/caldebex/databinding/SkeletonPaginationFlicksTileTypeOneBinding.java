/*
 * Wraps the root ConstraintLayout of the skeleton_pagination_flicks_tile_type_one layout. Both
 * inflate overloads end in bind, which also serves views inflated elsewhere, and getRoot returns
 * the wrapped root.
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

public final class SkeletonPaginationFlicksTileTypeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SkeletonPaginationFlicksTileTypeOneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPaginationFlicksTileTypeOneBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this test a null root would be stored and fail only
    // later at use; here it fails at once, naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonPaginationFlicksTileTypeOneBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static SkeletonPaginationFlicksTileTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached. Because it had no parent at inflation, it carries default rather
    // than XML layout params once added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPaginationFlicksTileTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_pagination_flicks_tile_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

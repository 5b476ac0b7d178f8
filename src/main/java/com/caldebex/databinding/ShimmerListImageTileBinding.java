/*
 * Binds one ShimmerFrameLayout beneath a ConstraintLayout root. bind looks it up by id and builds
 * the binding only if it is found, so shimmerSkeleton is never null in a built binding. Otherwise
 * it throws a NullPointerException naming R.id.shimmer_skeleton.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldebex.R;

public final class ShimmerListImageTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerSkeleton;

  public ShimmerListImageTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerSkeleton) {
    this.rootView = rootView;
    this.shimmerSkeleton = shimmerSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListImageTileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, a break here always leaves id at R.id.shimmer_skeleton, so that is the
    // only name the error can carry.
    missingId: {
      id = R.id.shimmer_skeleton;
      ShimmerFrameLayout shimmerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSkeleton == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, and the lookup above searches only views
      // below the root.
      return new ShimmerListImageTileBinding((ConstraintLayout) rootView, shimmerSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

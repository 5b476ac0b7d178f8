/*
 * Binds an inflated layout whose root is a ConstraintLayout to a holder that exposes that root and
 * one required ShimmerFrameLayout child. The static bind method looks the child up by id and then
 * builds the holder, and getRoot later returns the same root.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldebex.R;

public final class ShimmerShowProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ShimmerShowProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerShowProfileBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup starts below rootView, and its result is cast to ShimmerFrameLayout at this
      // assignment, so a view of another type under this id throws ClassCastException.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        id = R.id.shimmer;
        break missingId;
      }

      return new ShimmerShowProfileBinding((ConstraintLayout) rootView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

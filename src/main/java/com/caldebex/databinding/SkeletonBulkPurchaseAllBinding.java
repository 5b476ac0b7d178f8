/*
 * Binds a bulk purchase skeleton layout whose ConstraintLayout root holds two required
 * LinearLayout children. bind finds linearLayout8 and then linearLayout9 by id and builds the
 * holder only if both exist; otherwise it throws, naming the first one absent.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonBulkPurchaseAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  public SkeletonBulkPurchaseAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBulkPurchaseAllBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    missingId: {
      // The found view is cast to LinearLayout at this assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, R.id.linearLayout8);
      if (linearLayout8 == null) {
        id = R.id.linearLayout8;
        break missingId;
      }

      // Looked up only after linearLayout8 succeeded, so when both are missing the error names
      // linearLayout8.
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, R.id.linearLayout9);
      if (linearLayout9 == null) {
        id = R.id.linearLayout9;
        break missingId;
      }

      return new SkeletonBulkPurchaseAllBinding((ConstraintLayout) rootView, linearLayout8,
          linearLayout9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

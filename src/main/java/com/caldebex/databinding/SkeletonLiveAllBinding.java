/*
 * Wraps a ConstraintLayout root with two LinearLayout children, linearLayout8 and linearLayout9.
 * bind finds both by id before constructing, and if either is absent the bind aborts with a
 * NullPointerException naming it.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonLiveAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  public SkeletonLiveAllBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonLiveAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout8;
      // findChildViewById is generic, so the LinearLayout type is checked only on assignment. A
      // view with this id of another type throws ClassCastException rather than the missing-view
      // error.
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      return new SkeletonLiveAllBinding((ConstraintLayout) rootView, linearLayout8, linearLayout9);
    }
    // This line is reached only through a break, so a holder is never built with some views
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

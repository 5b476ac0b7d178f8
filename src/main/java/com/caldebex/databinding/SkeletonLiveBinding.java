/*
 * Holds a ConstraintLayout root and three views under it, linearLayout8, view87 and view88. bind
 * resolves them in that order and either returns a complete holder or throws; it never returns a
 * partial one.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final View view87;

  @NonNull
  public final View view88;

  public SkeletonLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull View view87, @NonNull View view88) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.view87 = view87;
    this.view88 = view88;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLiveBinding bind(@NonNull View rootView) {
    int id;
    // If linearLayout8 and view87 are found but view88 is not, the break leaves id at R.id.view88
    // and the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.view87;
      View view87 = ViewBindings.findChildViewById(rootView, id);
      if (view87 == null) {
        break missingId;
      }

      id = R.id.view88;
      View view88 = ViewBindings.findChildViewById(rootView, id);
      if (view88 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type throws
      // ClassCastException here, after all children were found.
      return new SkeletonLiveBinding((ConstraintLayout) rootView, linearLayout8, view87, view88);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

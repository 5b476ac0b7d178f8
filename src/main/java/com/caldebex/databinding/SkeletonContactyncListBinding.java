/*
 * Binds a contact list skeleton layout with three required plain View children, view37, view38 and
 * view41, under a ConstraintLayout root. bind checks them in that order and builds the holder once
 * all three resolve; the first absent id ends the search and is thrown as a NullPointerException.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

/** This class, "SkeletonContactyncListBinding", implements both the user-interface of the
 * skeleton_contactync_list.xml file and a ViewBinding.
 *
 */
public final class SkeletonContactyncListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view37;

  @NonNull
  public final View view38;

  @NonNull
  public final View view41;

  /**
   * All three children share the type View, so the argument order here must match the order bind
   * passes them, or the fields would be quietly swapped.
   */
  public SkeletonContactyncListBinding(@NonNull ConstraintLayout rootView, @NonNull View view37,
      @NonNull View view38, @NonNull View view41) {
    this.rootView = rootView;
    this.view37 = view37;
    this.view38 = view38;
    this.view41 = view41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonContactyncListBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    missingId: {
      View view37 = ViewBindings.findChildViewById(rootView, R.id.view37);
      if (view37 == null) {
        id = R.id.view37;
        break missingId;
      }

      View view38 = ViewBindings.findChildViewById(rootView, R.id.view38);
      if (view38 == null) {
        id = R.id.view38;
        break missingId;
      }

      View view41 = ViewBindings.findChildViewById(rootView, R.id.view41);
      if (view41 == null) {
        id = R.id.view41;
        break missingId;
      }

      // The root cast comes last, after every child is confirmed, so a root that is not a
      // ConstraintLayout fails with ClassCastException only when all three children exist.
      return new SkeletonContactyncListBinding((ConstraintLayout) rootView, view37, view38, view41);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

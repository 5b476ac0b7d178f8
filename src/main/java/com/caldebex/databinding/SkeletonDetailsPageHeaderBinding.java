/*
 * Binds a details page header skeleton: a ConstraintLayout root with a nested ConstraintLayout and
 * seven plain View placeholders, view2, view6 and view81 through view85. bind looks up the nested
 * layout first and then each View. It returns a holder that stores all eight children plus the
 * root, or throws with the first missing id.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

/** This class, "SkeletonDetailsPageHeaderBinding", implements both the user-interface of the
 * skeleton_details_page_header.xml file and a ViewBinding.
 *
 */
public final class SkeletonDetailsPageHeaderBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate child from rootView, found by its own id. It is cast to ConstraintLayout at lookup,
   * while the View fields need no cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  @NonNull
  public final View view81;

  @NonNull
  public final View view82;

  @NonNull
  public final View view83;

  @NonNull
  public final View view84;

  @NonNull
  public final View view85;

  /**
   * Only the ConstraintLayout arguments have distinct types; the seven View arguments would accept
   * one another, so their order must match the call in bind.
   */
  public SkeletonDetailsPageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View view2, @NonNull View view6,
      @NonNull View view81, @NonNull View view82, @NonNull View view83, @NonNull View view84,
      @NonNull View view85) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.view2 = view2;
    this.view6 = view6;
    this.view81 = view81;
    this.view82 = view82;
    this.view83 = view83;
    this.view84 = view84;
    this.view85 = view85;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDetailsPageHeaderBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw after it. For example,
    // with constraintLayout, view2 and view6 found but view81 missing, id ends up as R.id.view81.
    missingId: {
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        id = R.id.constraintLayout;
        break missingId;
      }

      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        id = R.id.view6;
        break missingId;
      }

      View view81 = ViewBindings.findChildViewById(rootView, R.id.view81);
      if (view81 == null) {
        id = R.id.view81;
        break missingId;
      }

      View view82 = ViewBindings.findChildViewById(rootView, R.id.view82);
      if (view82 == null) {
        id = R.id.view82;
        break missingId;
      }

      View view83 = ViewBindings.findChildViewById(rootView, R.id.view83);
      if (view83 == null) {
        id = R.id.view83;
        break missingId;
      }

      View view84 = ViewBindings.findChildViewById(rootView, R.id.view84);
      if (view84 == null) {
        id = R.id.view84;
        break missingId;
      }

      View view85 = ViewBindings.findChildViewById(rootView, R.id.view85);
      if (view85 == null) {
        id = R.id.view85;
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all eight children were found.
      return new SkeletonDetailsPageHeaderBinding((ConstraintLayout) rootView, constraintLayout,
          view2, view6, view81, view82, view83, view84, view85);
    }
    // id is definitely assigned at this point, because the block can only be left early through a
    // break that sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

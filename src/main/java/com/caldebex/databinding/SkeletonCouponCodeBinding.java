/*
 * Binds a coupon code skeleton layout whose ConstraintLayout root carries three required plain
 * View children, view32 to view34. bind resolves them by id one after another and returns a holder
 * only when all are present; otherwise it throws with the resource name of the first one missing.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

/** This class, "SkeletonCouponCodeBinding", implements both the user-interface of the
 * skeleton_coupon_code.xml file and a ViewBinding.
 *
 */
public final class SkeletonCouponCodeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  public SkeletonCouponCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View view32,
      @NonNull View view33, @NonNull View view34) {
    this.rootView = rootView;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCouponCodeBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    // For example, if view32 is present but view33 is not, id becomes R.id.view33 and the view34
    // lookup never runs.
    missingId: {
      View view32 = ViewBindings.findChildViewById(rootView, R.id.view32);
      if (view32 == null) {
        id = R.id.view32;
        break missingId;
      }

      View view33 = ViewBindings.findChildViewById(rootView, R.id.view33);
      if (view33 == null) {
        id = R.id.view33;
        break missingId;
      }

      View view34 = ViewBindings.findChildViewById(rootView, R.id.view34);
      if (view34 == null) {
        id = R.id.view34;
        break missingId;
      }

      return new SkeletonCouponCodeBinding((ConstraintLayout) rootView, view32, view33, view34);
    }
    // The id is turned into its full resource name so the message reads as a layout entry instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

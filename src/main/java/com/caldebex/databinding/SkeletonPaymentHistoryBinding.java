/*
 * Exposes four views, view31 through view34, under a ConstraintLayout root. bind looks them up one
 * at a time and constructs the holder only once every lookup has returned a view.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  public SkeletonPaymentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View view31,
      @NonNull View view32, @NonNull View view33, @NonNull View view34) {
    this.rootView = rootView;
    this.view31 = view31;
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
  public static SkeletonPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of ifs: each null breaks out to the shared throw, and
    // id carries which lookup failed. For example, id is view33 when view31 and view32 were found.
    missingId: {
      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      return new SkeletonPaymentHistoryBinding((ConstraintLayout) rootView, view31, view32, view33,
          view34);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

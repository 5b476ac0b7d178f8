/*
 * Binds a bulk purchase skeleton layout with one required plain View child, view68, beside its
 * ConstraintLayout root. bind throws if that child is not found and otherwise returns a holder
 * exposing both.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonBulkPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view68;

  public SkeletonBulkPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull View view68) {
    this.rootView = rootView;
    this.view68 = view68;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBulkPurchaseBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its id.
    int id;
    missingId: {
      View view68 = ViewBindings.findChildViewById(rootView, R.id.view68);
      if (view68 == null) {
        id = R.id.view68;
        break missingId;
      }

      return new SkeletonBulkPurchaseBinding((ConstraintLayout) rootView, view68);
    }
    // Resolves the id to its resource name so the NullPointerException message identifies view68
    // by name instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

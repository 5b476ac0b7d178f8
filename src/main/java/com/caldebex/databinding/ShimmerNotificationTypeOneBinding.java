/*
 * Binds a MaterialCardView and two plain Views beneath a ConstraintLayout root, using the same ids
 * as ShimmerFollowerBinding: R.id.cardView, R.id.view88 and R.id.view90. bind looks them up in
 * that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caldebex.R;

public final class ShimmerNotificationTypeOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View view88;

  @NonNull
  public final View view90;

  public ShimmerNotificationTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull View view88, @NonNull View view90) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.view88 = view88;
    this.view90 = view90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNotificationTypeOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if no view has R.id.cardView, the first check breaks with id unchanged, neither
    // view88 nor view90 is searched for, and the error names cardView.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.view88;
      View view88 = ViewBindings.findChildViewById(rootView, id);
      if (view88 == null) {
        break missingId;
      }

      id = R.id.view90;
      View view90 = ViewBindings.findChildViewById(rootView, id);
      if (view90 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ShimmerNotificationTypeOneBinding((ConstraintLayout) rootView, cardView, view88,
          view90);
    }
    // Only a break leads here, so id holds the first missing view in lookup order, which
    // getResourceName returns as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

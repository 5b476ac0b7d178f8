/*
 * Holds the root ConstraintLayout of a layout plus three views under it, cardView2, view39 and
 * view40. bind finds each by id and builds the holder only when all three exist, and getRoot
 * returns the root.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonFriendsRatingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View cardView2;

  @NonNull
  public final View view39;

  @NonNull
  public final View view40;

  public SkeletonFriendsRatingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardView2, @NonNull View view39, @NonNull View view40) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.view39 = view39;
    this.view40 = view40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFriendsRatingListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the block is left at the first null, so id still holds the
    // failing id. With cardView2 found but view39 absent, the message names view39 and view40 is
    // never searched.
    missingId: {
      id = R.id.cardView2;
      View cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      return new SkeletonFriendsRatingListBinding((ConstraintLayout) rootView, cardView2, view39,
          view40);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the same five children as LayoutEmptyViewFriendsBinding, with the same ids and the same
 * lookup order, under a ConstraintLayout root. LayoutFriendsRatingReviewBindingImpl calls bind on
 * the view in its slot 3 and keeps the result as emptyFollowingFriends. So any layout change that
 * removes one of these five ids makes that call throw a NullPointerException naming the missing
 * id. getRoot returns the exact view that was passed to bind.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutEmptyViewRatingCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllowPermission;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final MaterialTextView materialTextView11;

  @NonNull
  public final MaterialTextView materialTextView43;

  public LayoutEmptyViewRatingCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllowPermission, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ImageView ivEmpty, @NonNull MaterialTextView materialTextView11,
      @NonNull MaterialTextView materialTextView43) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.constraintLayout17 = constraintLayout17;
    this.ivEmpty = ivEmpty;
    this.materialTextView11 = materialTextView11;
    this.materialTextView43 = materialTextView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewRatingCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362025;
      AppCompatButton btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = 2131362201;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = 2131362787;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = 2131363035;
      MaterialTextView materialTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView11 == null) {
        break missingId;
      }

      id = 2131363059;
      MaterialTextView materialTextView43 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView43 == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with a ClassCastException, after
      // all five lookups have already succeeded.
      return new LayoutEmptyViewRatingCommentsBinding((ConstraintLayout) rootView, btnAllowPermission,
          constraintLayout17, ivEmpty, materialTextView11, materialTextView43);
    }
    // The resource name, not the raw number, goes into the message. An id that the Resources
    // cannot resolve makes getResourceName throw its own exception before the NullPointerException
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

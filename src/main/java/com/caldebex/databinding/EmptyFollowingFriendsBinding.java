/*
 * Wraps an inflated view tree whose root is a ConstraintLayout and keeps direct references to five
 * views found beneath it, so callers read fields instead of searching by ID. The static bind
 * method looks each view up once, in a fixed order, and either builds the binding or throws naming
 * the first ID it could not find; getRoot hands back the same root that was passed to bind.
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
import com.caldebex.R;

public final class EmptyFollowingFriendsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; every other field is found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShocialSync;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final MaterialTextView materialTextView11;

  @NonNull
  public final MaterialTextView materialTextView43;

  public EmptyFollowingFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShocialSync, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ImageView ivEmpty, @NonNull MaterialTextView materialTextView11,
      @NonNull MaterialTextView materialTextView43) {
    this.rootView = rootView;
    this.btnShocialSync = btnShocialSync;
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
  public static EmptyFollowingFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just tried,
    // skipping the constructor and landing on the throw below.
    missingId: {
      id = R.id.btn_shocial_sync;
      AppCompatButton btnShocialSync = ViewBindings.findChildViewById(rootView, id);
      if (btnShocialSync == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.materialTextView11;
      MaterialTextView materialTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView11 == null) {
        break missingId;
      }

      id = R.id.materialTextView43;
      MaterialTextView materialTextView43 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView43 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EmptyFollowingFriendsBinding((ConstraintLayout) rootView, btnShocialSync,
          constraintLayout17, ivEmpty, materialTextView11, materialTextView43);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

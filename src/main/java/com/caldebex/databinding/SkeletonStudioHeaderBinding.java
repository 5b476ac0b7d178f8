/*
 * Binds a ConstraintLayout root with six views beneath it: view71, view72, view73, view78, view79
 * and view80. bind finds them in that order, and the holder exists only when all six are present.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonStudioHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view71;

  @NonNull
  public final View view72;

  @NonNull
  public final View view73;

  @NonNull
  public final View view78;

  @NonNull
  public final View view79;

  @NonNull
  public final View view80;

  /**
   * The constructor is public, so other code can build a holder from views it found itself;
   * nothing here verifies that they share rootView.
   */
  public SkeletonStudioHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View view71,
      @NonNull View view72, @NonNull View view73, @NonNull View view78, @NonNull View view79,
      @NonNull View view80) {
    this.rootView = rootView;
    this.view71 = view71;
    this.view72 = view72;
    this.view73 = view73;
    this.view78 = view78;
    this.view79 = view79;
    this.view80 = view80;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStudioHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups feed one exit: each null breaks out with id still set to that lookup. If the
    // first three succeed and view78 is missing, the exception names view78 and the last two are
    // never looked up.
    missingId: {
      id = R.id.view71;
      View view71 = ViewBindings.findChildViewById(rootView, id);
      if (view71 == null) {
        break missingId;
      }

      id = R.id.view72;
      View view72 = ViewBindings.findChildViewById(rootView, id);
      if (view72 == null) {
        break missingId;
      }

      id = R.id.view73;
      View view73 = ViewBindings.findChildViewById(rootView, id);
      if (view73 == null) {
        break missingId;
      }

      id = R.id.view78;
      View view78 = ViewBindings.findChildViewById(rootView, id);
      if (view78 == null) {
        break missingId;
      }

      id = R.id.view79;
      View view79 = ViewBindings.findChildViewById(rootView, id);
      if (view79 == null) {
        break missingId;
      }

      id = R.id.view80;
      View view80 = ViewBindings.findChildViewById(rootView, id);
      if (view80 == null) {
        break missingId;
      }

      return new SkeletonStudioHeaderBinding((ConstraintLayout) rootView, view71, view72, view73,
          view78, view79, view80);
    }
    // getResourceName maps the id to a readable package:type/name string, so the failure names the
    // view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

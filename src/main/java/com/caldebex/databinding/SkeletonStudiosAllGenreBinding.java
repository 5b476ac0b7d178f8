/*
 * Holds a ConstraintLayout root plus five views found under it by id: linearLayout5 and
 * linearLayout6 as LinearLayouts, then view58, view86 and view87 as plain views. getRoot returns
 * the root.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonStudiosAllGenreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final View view58;

  @NonNull
  public final View view86;

  @NonNull
  public final View view87;

  /**
   * The constructor stores the five references without checks; bind supplies them only after each
   * lookup has returned non-null.
   */
  public SkeletonStudiosAllGenreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull View view58, @NonNull View view86, @NonNull View view87) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.view58 = view58;
    this.view86 = view86;
    this.view87 = view87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStudiosAllGenreBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: lookups follow field order and stop at the first null, so a
    // layout lacking both view58 and view87 reports only view58.
    missingId: {
      id = R.id.linearLayout5;
      // The declared type is enforced when the generic lookup result is assigned, so an id that
      // names some other kind of view fails with ClassCastException.
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.view58;
      View view58 = ViewBindings.findChildViewById(rootView, id);
      if (view58 == null) {
        break missingId;
      }

      id = R.id.view86;
      View view86 = ViewBindings.findChildViewById(rootView, id);
      if (view86 == null) {
        break missingId;
      }

      id = R.id.view87;
      View view87 = ViewBindings.findChildViewById(rootView, id);
      if (view87 == null) {
        break missingId;
      }

      // The root is cast last, after all children were found.
      return new SkeletonStudiosAllGenreBinding((ConstraintLayout) rootView, linearLayout5,
          linearLayout6, view58, view86, view87);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout root and the single view68 beneath it. bind either returns the holder
 * or throws when view68 cannot be found.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonSeeAllContinueWatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view68;

  public SkeletonSeeAllContinueWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view68) {
    this.rootView = rootView;
    this.view68 = view68;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSeeAllContinueWatchingBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has one exit, so a failed bind always reports view68's
    // resource name.
    missingId: {
      id = R.id.view68;
      View view68 = ViewBindings.findChildViewById(rootView, id);
      if (view68 == null) {
        break missingId;
      }

      // rootView is cast only after the lookup succeeds, so a missing view68 is reported before
      // any type mismatch of the root.
      return new SkeletonSeeAllContinueWatchingBinding((ConstraintLayout) rootView, view68);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

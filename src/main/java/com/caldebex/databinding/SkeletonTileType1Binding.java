/*
 * Pairs a ConstraintLayout root with the one view21 found beneath it; bind returns a holder or
 * throws a NullPointerException naming view21.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldebex.R;

public final class SkeletonTileType1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view21;

  /**
   * The constructor is public and takes both views as given, without checking them.
   */
  public SkeletonTileType1Binding(@NonNull ConstraintLayout rootView, @NonNull View view21) {
    this.rootView = rootView;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTileType1Binding bind(@NonNull View rootView) {
    int id;
    // The lookup comes before the root cast, so a missing view21 is reported even when the root is
    // also of the wrong type.
    missingId: {
      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      return new SkeletonTileType1Binding((ConstraintLayout) rootView, view21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a final ConstraintLayout set by the private constructor and returns it from getRoot,
 * narrowed to ConstraintLayout so callers skip a cast.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HolderTileOneBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private HolderTileOneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

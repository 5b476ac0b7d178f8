/*
 * Stores the ConstraintLayout handed to the private constructor and exposes it through getRoot,
 * meeting the ViewBinding contract with the root alone.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HolderProfileRecentBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private HolderProfileRecentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a single ConstraintLayout as the root of a view binding, returned as-is by getRoot.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityShoDetailsBaseViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private: only code in this class can create an instance.
   */
  private ActivityShoDetailsBaseViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

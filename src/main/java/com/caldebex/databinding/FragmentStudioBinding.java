/*
 * Wraps a single CoordinatorLayout as a ViewBinding. getRoot returns the view given to the private
 * constructor, and no child views are held.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentStudioBinding implements ViewBinding {


  private FragmentStudioBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final CoordinatorLayout rootView;
}

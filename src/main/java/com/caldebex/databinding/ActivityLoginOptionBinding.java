/*
 * Wraps a layout whose only exposed view is its CoordinatorLayout root: bind casts the given view
 * and stores it, and getRoot returns it unchanged.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginOptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityLoginOptionBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginOptionBinding bind(@NonNull View rootView) {

    // A view of any other type throws ClassCastException. A null argument passes the cast and
    // yields a binding with a null root.
    return new ActivityLoginOptionBinding((CoordinatorLayout) rootView);
  }
}

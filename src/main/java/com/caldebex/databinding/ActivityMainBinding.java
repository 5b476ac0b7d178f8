/*
 * Wraps a layout whose root is a DrawerLayout: bind casts the passed view, and getRoot returns it
 * with no child lookups.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding bind(@NonNull View rootView) {

    // Passing a view that is not a DrawerLayout throws ClassCastException at this cast.
    return new ActivityMainBinding((DrawerLayout) rootView);
  }
}

/*
 * Wraps a LinearLayoutCompat root from the private constructor; getRoot returns it typed as
 * LinearLayoutCompat, so callers need no cast.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemPlayerSeasonsBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemPlayerSeasonsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}

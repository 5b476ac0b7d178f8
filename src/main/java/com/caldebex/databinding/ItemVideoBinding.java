/*
 * Holds a MaterialCardView root set by the private constructor and returns it from getRoot with
 * that concrete type rather than a plain View.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemVideoBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  private ItemVideoBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}

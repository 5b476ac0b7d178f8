/*
 * Wraps a Chip that serves as the layout's root. The private constructor stores it, and getRoot
 * returns that same Chip.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ListFilterSearchItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ListFilterSearchItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }
}

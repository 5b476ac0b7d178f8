/*
 * Wraps a ShapeableImageView that serves as the layout's root. The private constructor stores it,
 * and getRoot returns that same view with its specific type.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ListBannerBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }
}

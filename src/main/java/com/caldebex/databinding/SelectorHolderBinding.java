/*
 * Wraps a LinearLayout root and nothing below it; getRoot returns the same view the constructor
 * received.
 */
package com.caldebex.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SelectorHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SelectorHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

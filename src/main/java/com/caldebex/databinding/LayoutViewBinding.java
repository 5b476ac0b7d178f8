/*
 * Wraps a plain View root for the ViewBinding interface. getRoot returns the view that the private
 * constructor stored.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

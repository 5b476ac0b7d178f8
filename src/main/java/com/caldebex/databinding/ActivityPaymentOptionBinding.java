/*
 * Holds just the root view of its layout, returned by getRoot, with no references to child views.
 */
package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityPaymentOptionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

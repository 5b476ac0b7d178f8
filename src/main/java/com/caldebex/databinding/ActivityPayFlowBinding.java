/*
 * Holds only the root view of its layout and returns it from getRoot, with no typed child views.
 */
package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPayFlowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityPayFlowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

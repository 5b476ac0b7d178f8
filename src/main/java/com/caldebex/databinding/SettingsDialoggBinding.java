/*
 * Wraps a LinearLayout root and no child views, so getRoot returns the very view the constructor
 * was given.
 */
package com.caldebex.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingsDialoggBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SettingsDialoggBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * A ViewBinding holding no views; any call to getRoot throws UnsupportedOperationException rather
 * than returning a root.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExoAllPromosListBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    throw new UnsupportedOperationException("Stub - ViewBinding stub");
  }
}

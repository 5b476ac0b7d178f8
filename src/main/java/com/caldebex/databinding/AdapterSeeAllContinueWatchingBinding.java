/*
 * Implements ViewBinding with getRoot returning null and no fields for views.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterSeeAllContinueWatchingBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}

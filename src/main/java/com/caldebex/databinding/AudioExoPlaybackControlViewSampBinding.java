package com.caldebex.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AudioExoPlaybackControlViewSampBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}

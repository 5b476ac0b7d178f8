package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShoExoPlaybackControlViewBinding", implements both the user-interface of the
 * sho_exo_playback_control_view.xml file and a ViewBinding.
 *
 */
public final class ShoExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShoExoPlaybackControlViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

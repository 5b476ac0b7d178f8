package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShoExoPlaybackControlViewBinding", implements both the user-interface of the
 * sho_exo_playback_control_view.xml file and a ViewBinding.
 *
 */
public final class ShoExoPlaybackControlViewBinding implements ViewBinding {

}

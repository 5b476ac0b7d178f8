package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "SkeletonContinueWatchingBinding", implements both the user-interface of the
 * skeleton_continue_watching.xml file and a ViewBinding.
 *
 */
public final class SkeletonContinueWatchingBinding implements ViewBinding {

}

package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerSkeletonSocialBinding", implements both the user-interface of the
 * shimmer_skeleton_social.xml file and a ViewBinding.
 *
 */
public final class ShimmerSkeletonSocialBinding implements ViewBinding {

}

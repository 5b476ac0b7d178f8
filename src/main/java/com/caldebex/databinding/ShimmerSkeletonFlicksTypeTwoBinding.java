package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerSkeletonFlicksTypeTwoBinding", implements both the user-interface of the
 * shimmer_skeleton_flicks_type_two.xml file and a ViewBinding.
 *
 */
public final class ShimmerSkeletonFlicksTypeTwoBinding implements ViewBinding {

}

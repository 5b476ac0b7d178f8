package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerPaginationContinueBinding", implements both the user-interface of the
 * shimmer_pagination_continue.xml file and a ViewBinding.
 *
 */
public final class ShimmerPaginationContinueBinding implements ViewBinding {

}

package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerPaginateHomeBinding", implements both the userinterface of the
 * shimmer_paginate_home.xml file and a ViewBinding.
 *
 */
public final class ShimmerPaginateHomeBinding implements ViewBinding {

}

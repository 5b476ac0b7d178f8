package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerPaginateMyHistoryBinding", implements both the userinterface of the
 * shimmer_paginate_my_history.xml file and a ViewBinding.
 *
 */
public final class ShimmerPaginateMyHistoryBinding implements ViewBinding {

}

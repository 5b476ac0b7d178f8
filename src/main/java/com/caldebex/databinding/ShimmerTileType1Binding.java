package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerTileType1Binding", implements both the user-interface of the
 * shimmer_tile_type1.xml file and a ViewBinding.
 *
 */
public final class ShimmerTileType1Binding implements ViewBinding {

}

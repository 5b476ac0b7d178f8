package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShimmerTileType1Binding", implements both the user-interface of the
 * shimmer_tile_type1.xml file and a ViewBinding.
 *
 */
public final class ShimmerTileType1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerTileType1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

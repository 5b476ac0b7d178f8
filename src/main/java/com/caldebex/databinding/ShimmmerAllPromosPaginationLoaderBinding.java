package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShimmmerAllPromosPaginationLoaderBinding", implements both the user-interface of the
 * shimmmer_all_promos_pagination_loader.xml file and a ViewBinding.
 *
 */
public final class ShimmmerAllPromosPaginationLoaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmmerAllPromosPaginationLoaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

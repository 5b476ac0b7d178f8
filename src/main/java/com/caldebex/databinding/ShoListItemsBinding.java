package com.caldebex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** This class, "ShoListItemsBinding", implements both the user-interface of the
 * sho_list_items.xml file and a ViewBinding.
 *
 */
public final class ShoListItemsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShoListItemsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

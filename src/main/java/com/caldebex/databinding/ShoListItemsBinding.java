package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShoListItemsBinding", implements both the user-interface of the
 * sho_list_items.xml file and a ViewBinding.
 *
 */
public final class ShoListItemsBinding implements ViewBinding {

}

package com.caldebex.databinding;

import androidx.viewbinding.ViewBinding;

/** This class, "ShimmmerAllPromosPaginationLoaderBinding", implements both the user-interface of the
 * shimmmer_all_promos_pagination_loader.xml file and a ViewBinding.
 *
 */
public final class ShimmmerAllPromosPaginationLoaderBinding implements ViewBinding {

}

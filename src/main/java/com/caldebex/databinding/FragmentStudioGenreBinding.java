/*
 * Holds seven final references supplied once by a subclass constructor: a scroll container, a
 * nested include binding, a parent layout, two lists and two shimmer containers. The class passes
 * only the component, root and local field count on to ViewDataBinding and adds no binding logic
 * of its own.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentStudioGenreBinding extends ViewDataBinding {
  public final NestedScrollView emptyView;

  /**
   * A nested binding for an included layout rather than a view. FragmentStudioGenreBindingImpl
   * passes null when the include was not found.
   */
  public final EmptyListLayoutBinding emptyViewListLayout;

  public final RelativeLayout rlParent;

  public final RecyclerView rvStudioGenre;

  public final RecyclerView rvStudioGenreAll;

  public final ShimmerFrameLayout shimmerAllStudio;

  public final ShimmerFrameLayout shimmerGenre;

  /**
   * Fields are assigned in parameter order, so subclasses must supply views in exactly this
   * sequence.
   */
  public FragmentStudioGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView emptyView, EmptyListLayoutBinding emptyViewListLayout,
      RelativeLayout rlParent, RecyclerView rvStudioGenre, RecyclerView rvStudioGenreAll,
      ShimmerFrameLayout shimmerAllStudio, ShimmerFrameLayout shimmerGenre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewListLayout = emptyViewListLayout;
    this.rlParent = rlParent;
    this.rvStudioGenre = rvStudioGenre;
    this.rvStudioGenreAll = rvStudioGenreAll;
    this.shimmerAllStudio = shimmerAllStudio;
    this.shimmerGenre = shimmerGenre;
  }
}

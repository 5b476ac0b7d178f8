package com.caldebex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one layout. emptyView and shimmer are nested bindings, and the subclass
 * passes null for them when their views are missing.
 */
public abstract class FragmentMyGudPromosBaseViewBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final com.caldebex.databinding.EmptyListLayoutBinding emptyView;


    public final android.widget.ImageView ivBackPress;


    public final androidx.recyclerview.widget.RecyclerView rvPromo;

    public final com.caldebex.databinding.PromosShimmerSkeletonBinding shimmer;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final com.google.android.material.textview.MaterialTextView toolbarTitle;

    /**
     * Creates the binding with its bound views.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param appBarLayout      the app bar layout
     * @param emptyView         the empty view
     * @param ivBackPress         the back press image
     * @param rvPromo         the promo list
     * @param shimmer         the shimmer skeleton
     * @param toolbar           the toolbar
     * @param toolbarTitle    the toolbar title
     */
    public FragmentMyGudPromosBaseViewBinding(
            final java.lang.Object _bindingComponent, final View _root, final int _localFieldCount,
            final com.google.android.material.appbar.AppBarLayout appBarLayout,
            final com.caldebex.databinding.EmptyListLayoutBinding emptyView,
            final android.widget.ImageView ivBackPress,
            final androidx.recyclerview.widget.RecyclerView rvPromo,
            final com.caldebex.databinding.PromosShimmerSkeletonBinding shimmer,
            final androidx.appcompat.widget.Toolbar toolbar,
            final com.google.android.material.textview.MaterialTextView toolbarTitle) {
        // Fields are assigned in declaration order. The positional call from the subclass is the
        // only link between slot and field, so its argument order must match this one.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.ivBackPress = ivBackPress;
        this.rvPromo = rvPromo;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

}

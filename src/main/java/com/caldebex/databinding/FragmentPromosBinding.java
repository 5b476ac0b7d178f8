/*
 * Holds typed references to a screen's app bar, toolbar and title, two image views, a RecyclerView
 * and a ShimmerFrameLayout. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores every view in a final field. A concrete subclass must
 * therefore supply them all at construction.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPromosBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivBackPress;

    @NonNull
    public final ImageView ivNotificationMenu;

    @NonNull
    public final RecyclerView rvPromos;

    @NonNull
    public final ShimmerFrameLayout shimmerPromos;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    public FragmentPromosBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBarLayout, ImageView ivBackPress,
                                    ImageView ivNotificationMenu, RecyclerView rvPromos,
                                    ShimmerFrameLayout shimmerPromos, Toolbar toolbar,
                                    MaterialTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBackPress = ivBackPress;
        this.ivNotificationMenu = ivNotificationMenu;
        this.rvPromos = rvPromos;
        this.shimmerPromos = shimmerPromos;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

}

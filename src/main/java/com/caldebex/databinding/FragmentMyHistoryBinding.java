package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one layout. emptyView and shimmerHistory are nested bindings and may be null;
 * the rest are plain views.
 */
public abstract class FragmentMyHistoryBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final android.view.View dividerMyhistory;


    public final com.caldebex.databinding.EmptyListLayoutBinding emptyView;


    public final android.widget.ImageView ivBackPress;


    public final androidx.recyclerview.widget.RecyclerView rvMyHistory;

    public final com.caldebex.databinding.ShimmerMyHistoryBinding shimmerHistory;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final com.google.android.material.textview.MaterialTextView toolbarTitle;

    public final com.google.android.material.textview.MaterialTextView tvDeleteAll;

    /**
     * Creates the binding with its bound views.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param appBarLayout      the app bar layout
     * @param dividerMyhistory    the divider myhistory
     * @param emptyView         the empty view
     * @param ivBackPress         the back press image
     * @param rvMyHistory         the history list
     * @param shimmerHistory         the history shimmer
     * @param toolbar           the toolbar
     * @param toolbarTitle    the toolbar title
     * @param tvDeleteAll    the tv delete all
     */
    public FragmentMyHistoryBinding(
            final java.lang.Object _bindingComponent, final View _root, final int _localFieldCount,
            final com.google.android.material.appbar.AppBarLayout appBarLayout,
            final android.view.View dividerMyhistory,
            final com.caldebex.databinding.EmptyListLayoutBinding emptyView,
            final android.widget.ImageView ivBackPress,
            final androidx.recyclerview.widget.RecyclerView rvMyHistory,
            final com.caldebex.databinding.ShimmerMyHistoryBinding shimmerHistory,
            final androidx.appcompat.widget.Toolbar toolbar,
            final com.google.android.material.textview.MaterialTextView toolbarTitle,
            final com.google.android.material.textview.MaterialTextView tvDeleteAll) {
        // Fields are assigned in parameter order. toolbarTitle and tvDeleteAll share a type, so
        // swapping them at the call site compiles but binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.dividerMyhistory = dividerMyhistory;
        this.emptyView = emptyView;
        this.ivBackPress = ivBackPress;
        this.rvMyHistory = rvMyHistory;
        this.shimmerHistory = shimmerHistory;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvDeleteAll = tvDeleteAll;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater the inflater
     * @param container the container
     * @param attachToParent the attach to parent
     * @return the fragment my history binding
     */
    public static FragmentMyHistoryBinding inflate(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent) {
        // Delegates with the default component. The result matches calling the four-argument form
        // with that component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater   the inflater
     * @param container  the container
     * @param attachToParent the attach to parent
     * @param component  the component
     * @return the fragment my history binding
     */
    public static FragmentMyHistoryBinding inflate(final LayoutInflater inflater,
                                                        final ViewGroup container, final boolean attachToParent, final java.lang.Object component) {
        // The number is the layout resource handed to inflateInternal, and the result is cast to
        // this type. attachToParent decides whether the root joins container.
        return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, 2131558627, container, attachToParent, component);
    }
}

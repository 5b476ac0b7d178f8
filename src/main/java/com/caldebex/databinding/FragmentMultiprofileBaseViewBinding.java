/*
 * Holds the final view references for one layout and offers two static inflate entry points. The
 * three-argument inflate forwards to the four-argument one with DataBindingUtil's default
 * component, which inflates the layout by its resource id through inflateInternal and returns the
 * binding built for it. The constructor only stores what a subclass passes, and the two
 * included-layout wrappers can arrive as null.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMultiprofileBaseViewBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Null when the included view was not found, since the implementation passes null for an empty
     * slot.
     */
    public final com.caldebex.databinding.EmptyListLayoutBinding emptyView;


    public final androidx.constraintlayout.widget.Guideline guidelineConfirmbts;


    public final android.widget.ImageView ivBackPress;


    public final android.widget.LinearLayout llConfirm;


    public final androidx.recyclerview.widget.RecyclerView rvStreaming;

    /**
     * Same null rule as emptyView.
     */
    public final com.caldebex.databinding.ShimmerShowProfileBinding shimmerHomeStudios;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final com.google.android.material.textview.MaterialTextView toolbarTitle;

    public final android.widget.TextView tvPrice;

    /**
     * Assigns each argument to the field of the same name with no checks, so callers must keep
     * exactly this parameter order.
     */
    public FragmentMultiprofileBaseViewBinding(
            final java.lang.Object _bindingComponent, final View _root, final int _localFieldCount,
            final com.google.android.material.appbar.AppBarLayout appBarLayout,
            final com.caldebex.databinding.EmptyListLayoutBinding emptyView,
            final androidx.constraintlayout.widget.Guideline guidelineConfirmbts,
            final android.widget.ImageView ivBackPress,
            final android.widget.LinearLayout llConfirm,
            final androidx.recyclerview.widget.RecyclerView rvStreaming,
            final com.caldebex.databinding.ShimmerShowProfileBinding shimmerHomeStudios,
            final androidx.appcompat.widget.Toolbar toolbar,
            final com.google.android.material.textview.MaterialTextView toolbarTitle,
            final android.widget.TextView tvPrice) {
        // Must come first; a _localFieldCount of 0, as the implementation passes, means no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.guidelineConfirmbts = guidelineConfirmbts;
        this.ivBackPress = ivBackPress;
        this.llConfirm = llConfirm;
        this.rvStreaming = rvStreaming;
        this.shimmerHomeStudios = shimmerHomeStudios;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvPrice = tvPrice;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater the inflater
     * @param container the container
     * @param attachToParent the attach to parent
     * @return the fragment multiprofile base view binding
     */
    public static FragmentMultiprofileBaseViewBinding inflate(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent) {
        // Uses whatever component DataBindingUtil holds as its default, which is null unless one
        // was set.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @param inflater   the inflater
     * @param container  the container
     * @param attachToParent the attach to parent
     * @param component  the component
     * @return the fragment multiprofile base view binding
     */
    public static FragmentMultiprofileBaseViewBinding inflate(final LayoutInflater inflater,
                                                              final ViewGroup container, final boolean attachToParent, final java.lang.Object component) {
        // With attachToParent true the inflated root is added to container; with false, container
        // only supplies layout parameters. The generic type fixes the cast of the returned
        // binding.
        return ViewDataBinding.<FragmentMultiprofileBaseViewBinding>inflateInternal(inflater, 2131558624, container, attachToParent, component);
    }
}

/*
 * Holds typed references to the views of the downloads layout and creates such a binding by
 * inflating that layout. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * builds the concrete subclass and returns it as this type.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Unlike the other fields, this is a nested binding object rather than a view, so its own
     * fields give access to the empty-state views.
     */
    @NonNull
    public final com.caldebex.databinding.EmptyListLayoutBinding emptyView;
    @NonNull
    public final android.widget.ImageView ivBackPress;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout offlineShimmer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDownloads;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView toolbarDelete;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView toolbarTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDownloadsSelect;
    @NonNull
    public final android.view.View viewHeader;

    /**
     * Only stores the arguments after passing _bindingComponent, _root and _localFieldCount to
     * ViewDataBinding. Each field is final and assigned exactly once here.
     */
    public FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.caldebex.databinding.EmptyListLayoutBinding emptyView
        , android.widget.ImageView ivBackPress
        , android.widget.ImageView ivDelete
        , com.facebook.shimmer.ShimmerFrameLayout offlineShimmer
        , androidx.recyclerview.widget.RecyclerView rvDownloads
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textview.MaterialTextView toolbarDelete
        , com.google.android.material.textview.MaterialTextView toolbarTitle
        , com.google.android.material.textview.MaterialTextView tvDownloadsSelect
        , android.view.View viewHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.ivBackPress = ivBackPress;
        this.ivDelete = ivDelete;
        this.offlineShimmer = offlineShimmer;
        this.rvDownloads = rvDownloads;
        this.toolbar = toolbar;
        this.toolbarDelete = toolbarDelete;
        this.toolbarTitle = toolbarTitle;
        this.tvDownloadsSelect = tvDownloadsSelect;
        this.viewHeader = viewHeader;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil, which may be null when none has
     * been set.
     */
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates the layout with this resource id. When attachToRoot is true the new views are
        // added to root. When it is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, 2131558602, root, attachToRoot, bindingComponent);
    }
}

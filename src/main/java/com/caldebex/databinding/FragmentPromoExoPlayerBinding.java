/*
 * Declares typed references to the views of a screen: an app bar, a toolbar and its title, three
 * image views, a divider, a RecyclerView and a FrameLayout. It also offers static inflate methods
 * that create the binding. The three-argument inflate supplies the default binding component and
 * defers to the four-argument form. That form inflates one fixed layout resource through
 * ViewDataBinding.inflateInternal and casts the result to this type. A concrete subclass fills the
 * fields through the constructor.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPromoExoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout flPromoTabs;

    @NonNull
    public final ImageView ivBackPress;

    @NonNull
    public final ImageView ivBatchIcon;

    @NonNull
    public final ImageView ivNotificationMenu;

    @NonNull
    public final RecyclerView promoTab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    /**
     * Every field is final and annotated non-null, so the subclass must pass each view here. The
     * first three arguments go straight to ViewDataBinding.
     */
    public FragmentPromoExoPlayerBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppBarLayout appBarLayout, View divider,
                                            FrameLayout flPromoTabs, ImageView ivBackPress, ImageView ivBatchIcon,
                                            ImageView ivNotificationMenu, RecyclerView promoTab, Toolbar toolbar,
                                            MaterialTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.divider = divider;
        this.flPromoTabs = flPromoTabs;
        this.ivBackPress = ivBackPress;
        this.ivBatchIcon = ivBatchIcon;
        this.ivNotificationMenu = ivNotificationMenu;
        this.promoTab = promoTab;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static FragmentPromoExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns the component set through
        // DataBindingUtil.setDefaultComponent, or null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPromoExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added
        // to root. The cast holds only if the layout resource yields this binding type; otherwise
        // it throws ClassCastException here.
        return (FragmentPromoExoPlayerBinding)inflateInternal(inflater, 2131558647, root, attachToRoot, bindingComponent);
    }
}

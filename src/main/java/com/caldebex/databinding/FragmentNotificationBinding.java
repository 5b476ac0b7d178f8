/*
 * Holds the views of a layout with an app bar, toolbar, shimmer placeholder, list and included
 * empty-state layout, and inflates that layout through the data-binding library. Both inflate
 * overloads end in ViewDataBinding.inflateInternal. The concrete subclass finds each view in the
 * inflated tree and hands it to the constructor, which only stores it in a public final field, so
 * callers read the views straight from those fields.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding for an included layout rather than a plain view, so the views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ShimmerFrameLayout notificationShimmer;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvNotificationDeleteAll;

  @NonNull
  public final View viewHeader;

  /**
   * Stores each argument as received. The subclass's super call must list the views in this exact
   * order, and it passes 0 as _localFieldCount.
   */
  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyListLayoutBinding emptyView, ImageView ivBackPress,
      ShimmerFrameLayout notificationShimmer, RecyclerView rvNotification, Toolbar toolbar,
      MaterialTextView toolbarTitle, MaterialTextView tvNotificationDeleteAll, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.notificationShimmer = notificationShimmer;
    this.rvNotification = rvNotification;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNotificationDeleteAll = tvNotificationDeleteAll;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever component is currently set as the default in DataBindingUtil, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The number is passed to inflateInternal as the layout to inflate, and the result is cast to
    // this type.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, 2131558628, root, attachToRoot, component);
  }
}

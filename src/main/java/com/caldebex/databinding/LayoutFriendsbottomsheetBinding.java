/*
 * Holds references to the views of a bottom-sheet list: a title, a divider and a line view, a
 * shimmer placeholder, and a RecyclerView inside a NestedScrollView. It is built only through the
 * static inflate methods. The three-argument form supplies DataBindingUtil.getDefaultComponent()
 * and defers to the four-argument form, which calls ViewDataBinding.inflateInternal with the
 * layout resource. The constructor stores each view once, after the base class has taken the
 * component, root and local field count.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutFriendsbottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final View dividerFollower;

  @NonNull
  public final MaterialTextView followerBottomTitle;

  @NonNull
  public final ShimmerFrameLayout followerShimmer;

  @NonNull
  public final View lineView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvFollowerslist;

  /**
   * The six view parameters are positional, and whatever builds this binding must pass them in
   * this order.
   */
  public LayoutFriendsbottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerFollower, MaterialTextView followerBottomTitle,
      ShimmerFrameLayout followerShimmer, View lineView, NestedScrollView nestedScrollview,
      RecyclerView rvFollowerslist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFollower = dividerFollower;
    this.followerBottomTitle = followerBottomTitle;
    this.followerShimmer = followerShimmer;
    this.lineView = lineView;
    this.nestedScrollview = nestedScrollview;
    this.rvFollowerslist = rvFollowerslist;
  }

  @NonNull
  public static LayoutFriendsbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  public static LayoutFriendsbottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, parent must be non-null. With false, parent only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutFriendsbottomsheetBinding>inflateInternal(inflater, 2131558738, parent, attachToParent, bindingComponent);
  }
}

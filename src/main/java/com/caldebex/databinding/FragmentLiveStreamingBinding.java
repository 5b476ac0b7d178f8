/*
 * Holds typed references to the views of the fragment_live_streaming layout and provides static
 * inflate factories. Among the views are a NestedScrollView, a header LinearLayout with its title,
 * a list, a shimmer view and a nested binding for the included empty-list layout. The factories
 * pass the layout resource to the data binding base class, which builds the concrete subclass.
 * That subclass pulls the views out of the inflated tree and passes them to the constructor, which
 * stores each one once.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class FragmentLiveStreamingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The only reference that may be null: the concrete subclass supplies null when this include's
   * slot is empty.
   */
  @Nullable
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final LinearLayout liveHeader;

  @NonNull
  public final MaterialTextView liveTitle;

  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final RecyclerView rvStreaming;

  @NonNull
  public final ShimmerFrameLayout shimmerLive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Arguments are stored by position. liveTitle and toolbarTitle are both MaterialTextView, so
   * swapping them still compiles but crosses the two titles.
   */
  public FragmentLiveStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyListLayoutBinding emptyView, ImageView ivBackPress,
      LinearLayout liveHeader, MaterialTextView liveTitle, NestedScrollView parent,
      RecyclerView rvStreaming, ShimmerFrameLayout shimmerLive, Toolbar toolbar,
      MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.liveHeader = liveHeader;
    this.liveTitle = liveTitle;
    this.parent = parent;
    this.rvStreaming = rvStreaming;
    this.shimmerLive = shimmerLive;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, or null when none is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, and false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentLiveStreamingBinding>inflateInternal(inflater, R.layout.fragment_live_streaming, root, attachToRoot, component);
  }
}

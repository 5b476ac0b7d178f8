/*
 * Holds typed references to the views of the fragment_live_see_all layout, including a nested
 * binding for an included empty-list layout, and provides static inflate factories. Inflation goes
 * through the data binding base class with that layout's resource. The base class builds the
 * concrete subclass, which fills these fields once through the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class FragmentLiveSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nullable, unlike the other fields. The concrete subclass passes null when the slot for this
   * include is empty, so callers must check it before reaching into its views.
   */
  @Nullable
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final LottieAnimationView ivPlayingLive;

  @NonNull
  public final RecyclerView rvStreaming;

  @NonNull
  public final ShimmerFrameLayout shimmerLive;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Assigned by position in field order; emptyView is the only argument that may be null.
   */
  public FragmentLiveSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyListLayoutBinding emptyView, ImageView ivBackPress,
      LottieAnimationView ivPlayingLive, RecyclerView rvStreaming, ShimmerFrameLayout shimmerLive,
      Toolbar toolbar, MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.ivPlayingLive = ivPlayingLive;
    this.rvStreaming = rvStreaming;
    this.shimmerLive = shimmerLive;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentLiveSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, and false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentLiveSeeAllBinding>inflateInternal(inflater, R.layout.fragment_live_see_all, root, attachToRoot, component);
  }
}

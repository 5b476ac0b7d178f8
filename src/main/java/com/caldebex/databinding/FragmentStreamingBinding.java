/*
 * Holds typed references to the fragment_streaming layout: a nested binding for the empty-state
 * view, a RecyclerView and a ShimmerFrameLayout. The inflate methods inflate that layout through
 * the data binding library. Its FragmentStreamingBindingImpl finds these views and passes them to
 * the constructor here.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldebex.R;

public abstract class FragmentStreamingBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View, so its child views are reached through its own fields.
   */
  @NonNull
  public final FlicksEmptyViewBinding emptyData;

  @NonNull
  public final RecyclerView rvStreaming;

  @NonNull
  public final ShimmerFrameLayout shimmered;

  /**
   * Arguments are stored in order. FragmentStreamingBindingImpl passes 0 for _localFieldCount
   * because nothing is observed.
   */
  public FragmentStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlicksEmptyViewBinding emptyData, RecyclerView rvStreaming, ShimmerFrameLayout shimmered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.rvStreaming = rvStreaming;
    this.shimmered = shimmered;
  }

  @NonNull
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamingBinding>inflateInternal(inflater, R.layout.fragment_streaming, root, attachToRoot, component);
  }
}

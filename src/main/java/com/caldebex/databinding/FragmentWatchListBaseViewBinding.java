/*
 * Holds typed references to the four members of the fragment_watch_list_base_view layout: an image
 * view, two RecyclerViews and a nested binding of type EmptyListLayoutBinding. The inflate
 * overloads build the tree from the layout resource, and the bind overloads wrap an existing one.
 * Both return the concrete subclass, which sets every field once in its constructor.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;

/**
 * Views of the fragment_watch_list_base_view layout that the app code reads.
 */
public abstract class FragmentWatchListBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editWatchlist;

  /**
   * A nested binding, not a view; its inner views are reached through EmptyListLayoutBinding.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyLayoutWatchlist;

  @NonNull
  public final RecyclerView rvWatchList;

  @NonNull
  public final RecyclerView shimmerWatchlist;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  protected FragmentWatchListBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editWatchlist,
      EmptyListLayoutBinding emptyLayoutWatchlist,
      RecyclerView rvWatchList,
      RecyclerView shimmerWatchlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editWatchlist = editWatchlist;
    this.emptyLayoutWatchlist = emptyLayoutWatchlist;
    this.rvWatchList = rvWatchList;
    this.shimmerWatchlist = shimmerWatchlist;
  }

  @NonNull
  public static FragmentWatchListBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component defaults to DataBindingUtil's default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWatchListBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise a non-null root only supplies
    // layout params.
    return ViewDataBinding.<FragmentWatchListBaseViewBinding>inflateInternal(inflater, R.layout.fragment_watch_list_base_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchListBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWatchListBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout params and no attachment.
    return ViewDataBinding.<FragmentWatchListBaseViewBinding>inflateInternal(inflater, R.layout.fragment_watch_list_base_view, null, false, component);
  }

  public static FragmentWatchListBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWatchListBaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_watch_list_base_view.
    return (FragmentWatchListBaseViewBinding)bind(component, view, R.layout.fragment_watch_list_base_view);
  }
}

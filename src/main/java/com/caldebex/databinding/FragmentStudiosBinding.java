/*
 * Holds typed references to the ten members of the fragment_studios layout: an edit text, four
 * image views, two relative layouts, a recycler view and two nested bindings. The inflate
 * overloads build the tree from the layout resource, and the bind overloads wrap one that already
 * exists. Each returns the concrete subclass, which fills the final fields through the protected
 * constructor. The nested bindings are separate objects, so their inner views are reached through
 * emptyView and shimmerHomeStudios rather than directly.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;

/**
 * Views of the fragment_studios layout that the app code reads.
 */
public abstract class FragmentStudiosBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its root and inner views come from EmptyListLayoutBinding.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final AppCompatEditText etStudioSearch;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RelativeLayout rlToolBarLayout;

  @NonNull
  public final RecyclerView rvStudio;

  @NonNull
  public final ShimmerStudiosListBinding shimmerHomeStudios;

  /**
   * The subclass passes 0 for _localFieldCount, as no observable fields are tracked.
   */
  protected FragmentStudiosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListLayoutBinding emptyView,
      AppCompatEditText etStudioSearch,
      ImageView ivBackPress,
      ImageView ivClearText,
      ImageView ivCloseSearch,
      ImageView ivSearch,
      RelativeLayout rlSearchLayout,
      RelativeLayout rlToolBarLayout,
      RecyclerView rvStudio,
      ShimmerStudiosListBinding shimmerHomeStudios) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etStudioSearch = etStudioSearch;
    this.ivBackPress = ivBackPress;
    this.ivClearText = ivClearText;
    this.ivCloseSearch = ivCloseSearch;
    this.ivSearch = ivSearch;
    this.rlSearchLayout = rlSearchLayout;
    this.rlToolBarLayout = rlToolBarLayout;
    this.rvStudio = rvStudio;
    this.shimmerHomeStudios = shimmerHomeStudios;
  }

  @NonNull
  public static FragmentStudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise a non-null root only supplies
    // layout params.
    return ViewDataBinding.<FragmentStudiosBinding>inflateInternal(inflater, R.layout.fragment_studios, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudiosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentStudiosBinding>inflateInternal(inflater, R.layout.fragment_studios, null, false, component);
  }

  public static FragmentStudiosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStudiosBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_studios, so view must come from that layout for the
    // cast to hold.
    return (FragmentStudiosBinding)bind(component, view, R.layout.fragment_studios);
  }
}

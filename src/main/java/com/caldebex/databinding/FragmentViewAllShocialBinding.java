/*
 * Holds typed references to the two views of the fragment_view_all_shocial layout, a RecyclerView
 * and a ShimmerFrameLayout, and supplies static inflate and bind entry points. inflate builds the
 * tree from the layout resource, and bind wraps an existing one. Both return the concrete
 * subclass, which sets the fields once in its constructor.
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
import com.caldebex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the fragment_view_all_shocial layout that the app code reads.
 */
public abstract class FragmentViewAllShocialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGridView;

  /**
   * Nothing in this class starts or stops the shimmer; callers drive it.
   */
  @NonNull
  public final ShimmerFrameLayout seeAllShimmer;

  protected FragmentViewAllShocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGridView,
      ShimmerFrameLayout seeAllShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGridView = rvGridView;
    this.seeAllShimmer = seeAllShimmer;
  }

  @NonNull
  public static FragmentViewAllShocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component defaults to DataBindingUtil's default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewAllShocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true; otherwise it just supplies layout
    // params.
    return ViewDataBinding.<FragmentViewAllShocialBinding>inflateInternal(inflater, R.layout.fragment_view_all_shocial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewAllShocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewAllShocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout params and no attachment.
    return ViewDataBinding.<FragmentViewAllShocialBinding>inflateInternal(inflater, R.layout.fragment_view_all_shocial, null, false, component);
  }

  public static FragmentViewAllShocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentViewAllShocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_view_all_shocial.
    return (FragmentViewAllShocialBinding)bind(component, view, R.layout.fragment_view_all_shocial);
  }
}

/*
 * Abstract data-binding holder for the fragment_wish_list layout that exposes the toolbar and the
 * RecyclerView as final fields. Its static factories either inflate the layout or wrap a view that
 * is already inflated. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_wish_list, which builds the concrete subclass, so callers get both views
 * without findViewById.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the wish list screen: toolbar and list.
 */
public abstract class FragmentWishListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final RecyclerView rvWishList;

  /**
   * Takes the two views already found by the concrete subclass; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields that the subclass watches.
   */
  protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar materialToolbar,
      RecyclerView rvWishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialToolbar = materialToolbar;
    this.rvWishList = rvWishList;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the application-wide default DataBindingComponent, which is null unless one has
    // been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
  }
}

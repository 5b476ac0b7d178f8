/*
 * Exposes the views of fragment_search and provides the ways to obtain its binding. The inflate
 * overloads build both the view tree and its binding from R.layout.fragment_search, while the bind
 * overloads attach a binding to a tree that is already inflated. Each overload without a component
 * argument fills in DataBindingUtil's default component and delegates to the overload that takes
 * one. The concrete subclass supplies every field once, through the constructor.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;

/**
 * Views of the fragment_search layout that the app code reads.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included empty-list layout rather than a plain view, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivVoiceText;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTrendingTitles;

  @NonNull
  public final LinearLayout searchTitleParent;

  @NonNull
  public final LinearLayout trendingListParent;

  /**
   * Subclasses pass in views they have already looked up. Because the fields are final, they are
   * set only here and never change afterwards.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListLayoutBinding emptyView,
      AppCompatEditText etSearch,
      ImageView ivClearText,
      ImageView ivVoiceText,
      RecyclerView rvSearch,
      RecyclerView rvTrendingTitles,
      LinearLayout searchTitleParent,
      LinearLayout trendingListParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivClearText = ivClearText;
    this.ivVoiceText = ivVoiceText;
    this.rvSearch = rvSearch;
    this.rvTrendingTitles = rvTrendingTitles;
    this.searchTitleParent = searchTitleParent;
    this.trendingListParent = trendingListParent;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated tree, and the new view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must attach it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}

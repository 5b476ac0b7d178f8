/*
 * Abstract binding for fragment_rating_comments that exposes a comments RecyclerView, a shimmer
 * placeholder and the empty-state include as its own nested binding. The protected constructor
 * takes these three from the concrete subclass, which builds emptyView by binding the included
 * layout's root view. The inflate overloads and bind route to ViewDataBinding with
 * R.layout.fragment_rating_comments, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of the fragment_rating_comments layout that the app code reads.
 */
public abstract class FragmentRatingCommentsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View: the include's views are reached through it, and its own
   * root is the included layout's root view.
   */
  @NonNull
  public final LayoutEmptyViewRatingCommentsBinding emptyView;

  @NonNull
  public final RecyclerView rvCommentsList;

  @NonNull
  public final ShimmerFrameLayout shimmerComments;

  protected FragmentRatingCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyViewRatingCommentsBinding emptyView,
      RecyclerView rvCommentsList,
      ShimmerFrameLayout shimmerComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvCommentsList = rvCommentsList;
    this.shimmerComments = shimmerComments;
  }

  @NonNull
  public static FragmentRatingCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatingCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentRatingCommentsBinding>inflateInternal(inflater, R.layout.fragment_rating_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatingCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root element's layout_ attributes.
    return ViewDataBinding.<FragmentRatingCommentsBinding>inflateInternal(inflater, R.layout.fragment_rating_comments, null, false, component);
  }

  public static FragmentRatingCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRatingCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_rating_comments inflation.
    return (FragmentRatingCommentsBinding)bind(component, view, R.layout.fragment_rating_comments);
  }
}

/*
 * Exposes the fragment_payment_history_fragments layout as a data binding with six child views: a
 * ConstraintLayout, a plain View, a nested EmptyListLayoutBinding, a RecyclerView, a
 * ShimmerFrameLayout and a MaterialTextView. The subclass resolves them from the inflated tree and
 * hands them to the constructor, which keeps them in final fields. Inflate overloads build a new
 * tree from R.layout.fragment_payment_history_fragments; bind overloads wrap one that already
 * exists.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the fragment_payment_history_fragments layout that the app code reads.
 */
public abstract class FragmentPaymentHistoryFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentCoinBalance;

  @NonNull
  public final View dividerCoinBalance;

  /**
   * A binding object rather than a View: the subclass wraps the view in its slot with
   * EmptyListLayoutBinding.bind, and passes null when no such view is in the tree.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerPayment;

  @NonNull
  public final MaterialTextView tvCoinBalance;

  /**
   * Parameter order follows slots 1 to 6 of the subclass's view array; keep both in step when
   * adding or removing a view.
   */
  protected FragmentPaymentHistoryFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentCoinBalance,
      View dividerCoinBalance,
      EmptyListLayoutBinding emptyView,
      RecyclerView rvPaymentHistory,
      ShimmerFrameLayout shimmerPayment,
      MaterialTextView tvCoinBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentCoinBalance = clParentCoinBalance;
    this.dividerCoinBalance = dividerCoinBalance;
    this.emptyView = emptyView;
    this.rvPaymentHistory = rvPaymentHistory;
    this.shimmerPayment = shimmerPayment;
    this.tvCoinBalance = tvCoinBalance;
  }

  /**
   * Short overload that fills in DataBindingUtil.getDefaultComponent() and forwards to the
   * four-argument inflate.
   */
  @NonNull
  public static FragmentPaymentHistoryFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentHistoryFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentHistoryFragmentsBinding>inflateInternal(inflater, R.layout.fragment_payment_history_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentHistoryFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentHistoryFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentHistoryFragmentsBinding>inflateInternal(inflater, R.layout.fragment_payment_history_fragments, null, false, component);
  }

  /**
   * Wraps an existing tree with the default component; the fields then refer to views inside that
   * tree.
   */
  public static FragmentPaymentHistoryFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentHistoryFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentHistoryFragmentsBinding)bind(component, view, R.layout.fragment_payment_history_fragments);
  }
}

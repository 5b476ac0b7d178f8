/*
 * Abstract data-binding holder for layout_coupon_code that exposes seven parts as final fields: a
 * CardView, an edit text, an included empty-list binding, an ImageView, a RecyclerView, a shimmer
 * container and an error text. The concrete subclass finds these once and passes them to the
 * constructor by position. The static factories inflate or wrap the layout through ViewDataBinding
 * helpers keyed by R.layout.layout_coupon_code.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the layout_coupon_code layout that the app code reads.
 */
public abstract class LayoutCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvApplyCoupon;

  @NonNull
  public final AppCompatEditText edCouponCode;

  /**
   * This field is a nested binding object rather than a View; the included layout's root is
   * wrapped by EmptyListLayoutBinding, and its children are reached through this field.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final ShimmerFrameLayout shimmerPayment;

  @NonNull
  public final MaterialTextView tvCouponError;

  /**
   * Argument order must match the order in which the subclass passes them; each view is stored
   * once and the fields never change afterwards.
   */
  protected LayoutCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvApplyCoupon,
      AppCompatEditText edCouponCode,
      EmptyListLayoutBinding emptyView,
      ImageView ivClose,
      RecyclerView rvCouponList,
      ShimmerFrameLayout shimmerPayment,
      MaterialTextView tvCouponError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvApplyCoupon = cvApplyCoupon;
    this.edCouponCode = edCouponCode;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.rvCouponList = rvCouponList;
    this.shimmerPayment = shimmerPayment;
    this.tvCouponError = tvCouponError;
  }

  @NonNull
  public static LayoutCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponCodeBinding>inflateInternal(inflater, R.layout.layout_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no container layout params until
    // the caller adds it.
    return ViewDataBinding.<LayoutCouponCodeBinding>inflateInternal(inflater, R.layout.layout_coupon_code, null, false, component);
  }

  public static LayoutCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns a ViewDataBinding for the given layout id; the cast narrows
    // it to this type.
    return (LayoutCouponCodeBinding)bind(component, view, R.layout.layout_coupon_code);
  }
}

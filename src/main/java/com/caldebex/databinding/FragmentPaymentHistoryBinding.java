/*
 * Exposes the fragment_payment_history layout as a data binding with three child views besides the
 * root: an ImageView, a TabLayout and a ViewPager. The subclass finds and casts these and passes
 * them to the constructor, which stores them in final fields. Callers then read them directly
 * after inflate or bind. Factories without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;
import com.caldebex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the fragment_payment_history layout that the app code reads.
 */
public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final TabLayout paymentHistoryTab;

  @NonNull
  public final ViewPager vpPaymentHistory;

  /**
   * Parameter order must match the order in which the subclass casts its view slots 1 to 3.
   */
  protected FragmentPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackPress,
      TabLayout paymentHistoryTab,
      ViewPager vpPaymentHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackPress = ivBackPress;
    this.paymentHistoryTab = paymentHistoryTab;
    this.vpPaymentHistory = vpPaymentHistory;
  }

  /**
   * Overload without a component: same as the four-argument one with the default component.
   */
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the returned root is detached and carries no parent
   * layout parameters.
   */
  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_history, null, false, component);
  }

  public static FragmentPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an already inflated view instead of inflating; the fields then point at views inside
   * that tree.
   */
  public static FragmentPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentHistoryBinding)bind(component, view, R.layout.fragment_payment_history);
  }
}

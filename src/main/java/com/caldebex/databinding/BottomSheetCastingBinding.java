/*
 * Abstract data-binding class for the bottom_sheet_casting layout, exposing a ConstraintLayout,
 * two LottieAnimationViews, two TextViews and one plain View. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_casting.
 * BottomSheetCastingBindingImpl is a concrete subclass that finds these views and hands them to
 * the constructor, which stores each in a final field.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldebex.R;

public abstract class BottomSheetCastingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccAnimation;

  @NonNull
  public final LottieAnimationView lavConnected;

  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final TextView tvCastDeviceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Parameters are in alphabetical field order. lavConnected and lavProgress are both
   * LottieAnimationView, and tvCastDeviceName and tvTitle are both TextView, so a swapped pair
   * would compile but bind the wrong views.
   */
  public BottomSheetCastingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout ccAnimation,
      @NonNull LottieAnimationView lavConnected, @NonNull LottieAnimationView lavProgress,
      @NonNull TextView tvCastDeviceName, @NonNull TextView tvTitle, @NonNull View view) {
    // The base class is initialised first with the component, root and observable-field count,
    // then each view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccAnimation = ccAnimation;
    this.lavConnected = lavConnected;
    this.lavProgress = lavProgress;
    this.tvCastDeviceName = tvCastDeviceName;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static BottomSheetCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component held by DataBindingUtil; with attachToParent false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_casting and returns the binding as this type; component may
    // be null.
    return ViewDataBinding.<BottomSheetCastingBinding>inflateInternal(inflater, R.layout.bottom_sheet_casting, root, attachToParent, component);
  }
}

/*
 * Abstract data-binding class for the bottom_sheet_device_list layout. It holds nine final,
 * non-null view references: four LinearLayouts, a ConstraintLayout, a LottieAnimationView, two
 * TextViews and a plain View. Callers get an instance from inflate, which passes
 * R.layout.bottom_sheet_device_list to ViewDataBinding.inflateInternal. A concrete subclass must
 * find the views and supply them through the constructor.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldebex.R;

public abstract class BottomSheetDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccTitle;

  @NonNull
  public final LinearLayout deviceListView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final LinearLayout loaderProgress;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Arguments follow the alphabetical order of the field names. deviceListView, emptyLayout,
   * loaderProgress and parent are all LinearLayout, so a subclass that passes them out of order
   * still compiles but binds the wrong views.
   */
  public BottomSheetDeviceListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout ccTitle,
      @NonNull LinearLayout deviceListView, @NonNull LinearLayout emptyLayout,
      @NonNull LottieAnimationView lavProgress, @NonNull LinearLayout loaderProgress,
      @NonNull LinearLayout parent, @NonNull TextView tvRefresh, @NonNull TextView tvTitle,
      @NonNull View view) {
    // ViewDataBinding is set up with the component, root and observable-field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTitle = ccTitle;
    this.deviceListView = deviceListView;
    this.emptyLayout = emptyLayout;
    this.lavProgress = lavProgress;
    this.loaderProgress = loaderProgress;
    this.parent = parent;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Convenience overload using DataBindingUtil's default component. attachToParent true adds the
   * inflated root to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BottomSheetDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null and is passed straight to inflateInternal.
   */
  @NonNull
  public static BottomSheetDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_device_list and returns the binding typed as this class.
    return ViewDataBinding.<BottomSheetDeviceListBinding>inflateInternal(inflater, R.layout.bottom_sheet_device_list, root, attachToParent, component);
  }
}

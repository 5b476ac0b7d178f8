/*
 * Holds typed references to the views of R.layout.gender_bottom_sheet and inflates that layout
 * through the data binding library. Those views are three MaterialRadioButtons, two
 * AppCompatButtons, two plain Views and the root ConstraintLayout. The three-argument inflate
 * fills in the default component and forwards to the four-argument one, which asks
 * ViewDataBinding.inflateInternal for a binding of that layout.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.caldebex.R;

public abstract class GenderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton genderCancel;

  @NonNull
  public final MaterialRadioButton genderFemale;

  @NonNull
  public final MaterialRadioButton genderMale;

  @NonNull
  public final AppCompatButton genderOk;

  @NonNull
  public final MaterialRadioButton genderOthers;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final ConstraintLayout viewParentGender;

  public GenderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton genderCancel, MaterialRadioButton genderFemale,
      MaterialRadioButton genderMale, AppCompatButton genderOk, MaterialRadioButton genderOthers,
      View view18, View view19, ConstraintLayout viewParentGender) {
    // Fields are assigned straight from the arguments with no null checks, so a subclass must pass
    // the views in this parameter order; _localFieldCount tells ViewDataBinding how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.genderCancel = genderCancel;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOk = genderOk;
    this.genderOthers = genderOthers;
    this.view18 = view18;
    this.view19 = view19;
    this.viewParentGender = viewParentGender;
  }

  @NonNull
  public static GenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component; the four-argument overload accepts it as
    // @Nullable.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater: when true the inflated root is added to root, when
    // false root only supplies layout parameters.
    return ViewDataBinding.<GenderBottomSheetBinding>inflateInternal(inflater, R.layout.gender_bottom_sheet, root, attachToParent, component);
  }
}

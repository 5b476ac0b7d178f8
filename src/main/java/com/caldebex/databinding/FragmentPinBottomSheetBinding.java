/*
 * Exposes the fragment_pin_bottom_sheet layout as a data binding with nine child views: an
 * AppCompatButton, an OtpTextView, two ImageViews, two MaterialTextViews, two ConstraintLayouts
 * and a LottieAnimationView. The subclass finds and casts them, and the constructor keeps each in
 * a final field, so callers read them directly after inflate or bind. Every inflate path uses
 * R.layout.fragment_pin_bottom_sheet and falls back to DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;
import com.mivavik.otpcustomview.otpedittext.OtpTextView;

/**
 * Views of the fragment_pin_bottom_sheet layout that the app code reads.
 */
public abstract class FragmentPinBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonVerifyOtp;

  @NonNull
  public final OtpTextView editOtp;

  @NonNull
  public final ImageView hidePasswrd;

  @NonNull
  public final MaterialTextView loginHeaderText;

  /**
   * passwordScreen and passwrdSuccess share a type, so mixing up their order in the constructor
   * would still compile and swap the two fields.
   */
  @NonNull
  public final ConstraintLayout passwordScreen;

  @NonNull
  public final ConstraintLayout passwrdSuccess;

  @NonNull
  public final ImageView showPasswrd;

  @NonNull
  public final MaterialTextView subText;

  @NonNull
  public final LottieAnimationView successImg;

  /**
   * Parameters follow slots 1 to 9 of the subclass's view array. Several share a type, such as
   * hidePasswrd and showPasswrd, so keep the order in step by hand.
   */
  protected FragmentPinBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonVerifyOtp,
      OtpTextView editOtp,
      ImageView hidePasswrd,
      MaterialTextView loginHeaderText,
      ConstraintLayout passwordScreen,
      ConstraintLayout passwrdSuccess,
      ImageView showPasswrd,
      MaterialTextView subText,
      LottieAnimationView successImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyOtp = buttonVerifyOtp;
    this.editOtp = editOtp;
    this.hidePasswrd = hidePasswrd;
    this.loginHeaderText = loginHeaderText;
    this.passwordScreen = passwordScreen;
    this.passwrdSuccess = passwrdSuccess;
    this.showPasswrd = showPasswrd;
    this.subText = subText;
    this.successImg = successImg;
  }

  @NonNull
  public static FragmentPinBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters but the caller must add the
   * returned root view.
   */
  @NonNull
  public static FragmentPinBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_pin_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_pin_bottom_sheet, null, false, component);
  }

  public static FragmentPinBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout; the fields then refer to views inside that
   * tree.
   */
  public static FragmentPinBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinBottomSheetBinding)bind(component, view, R.layout.fragment_pin_bottom_sheet);
  }
}

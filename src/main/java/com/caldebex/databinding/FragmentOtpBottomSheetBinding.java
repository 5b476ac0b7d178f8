/*
 * Holds the views of a layout with two OtpTextView inputs, a scroll container, header and hint
 * labels, resend and timeout texts and a verify button, and inflates that layout through the
 * data-binding library. Both inflate overloads end in ViewDataBinding.inflateInternal. The
 * subclass finds each view in the tree and passes it to the constructor, which only stores it.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mivavik.otpcustomview.otpedittext.OtpTextView;

public abstract class FragmentOtpBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonVerifyOtp;

  @NonNull
  public final OtpTextView editOtp;

  /**
   * A second OtpTextView, separate from editOtp: the subclass fills editOtp from slot 6 and this
   * one from slot 7.
   */
  @NonNull
  public final OtpTextView emailOtp;

  @NonNull
  public final MaterialTextView loginHeaderText;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout otpView;

  /**
   * The subclass fills this from slot 0, the root of the inflated tree, so it is the layout's
   * outermost view.
   */
  @NonNull
  public final CoordinatorLayout parentLogin;

  @NonNull
  public final ConstraintLayout passwordScreen;

  @NonNull
  public final MaterialTextView phoneResendOtp;

  @NonNull
  public final LinearLayout resendLay;

  @NonNull
  public final MaterialTextView subText;

  @NonNull
  public final MaterialTextView timeoutPhoneOtp;

  @NonNull
  public final MaterialTextView tvResendCode;

  /**
   * The order must match the subclass's super call. Several arguments share a type, so a misplaced
   * one still compiles but binds the wrong view.
   */
  public FragmentOtpBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonVerifyOtp, OtpTextView editOtp,
      OtpTextView emailOtp, MaterialTextView loginHeaderText, NestedScrollView nestedScrollview,
      LinearLayout otpView, CoordinatorLayout parentLogin, ConstraintLayout passwordScreen,
      MaterialTextView phoneResendOtp, LinearLayout resendLay, MaterialTextView subText,
      MaterialTextView timeoutPhoneOtp, MaterialTextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyOtp = buttonVerifyOtp;
    this.editOtp = editOtp;
    this.emailOtp = emailOtp;
    this.loginHeaderText = loginHeaderText;
    this.nestedScrollview = nestedScrollview;
    this.otpView = otpView;
    this.parentLogin = parentLogin;
    this.passwordScreen = passwordScreen;
    this.phoneResendOtp = phoneResendOtp;
    this.resendLay = resendLay;
    this.subText = subText;
    this.timeoutPhoneOtp = timeoutPhoneOtp;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static FragmentOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as the default in DataBindingUtil, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The number is passed to inflateInternal as the layout to inflate, and the result is cast to
    // this type.
    return ViewDataBinding.<FragmentOtpBottomSheetBinding>inflateInternal(inflater, 2131558632, root, attachToRoot, component);
  }
}

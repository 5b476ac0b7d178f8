/*
 * Gives a code-entry screen typed handles to its views: an OtpTextView for the code, a verify
 * button, a back icon, a scroll container, an inner ConstraintLayout, a toolbar and several text
 * views. Each layout variant's subclass finds the views and passes them to the one constructor,
 * which stores them in public final fields so callers reach a view without searching the
 * hierarchy. ViewDataBinding, the superclass, holds the binding state that the subclasses manage.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mivavik.otpcustomview.otpedittext.OtpTextView;

public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonVerifyOtp;

  @NonNull
  public final View divider1;

  @NonNull
  public final OtpTextView editOtp;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final MaterialTextView loginWithPassword;

  @NonNull
  public final NestedScrollView nsScrollView;

  /**
   * parent is an inner layout, taken from slot 1 of the bindings array in both implementations;
   * the root view is held separately there as mboundView0 from slot 0.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialTextView phoneOtpText;

  @NonNull
  public final MaterialTextView phoneResendOtp;

  @NonNull
  public final MaterialTextView timeoutPhoneOtp;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvChangeNumber;

  @NonNull
  public final MaterialTextView tvResendCode;

  @NonNull
  public final MaterialTextView txtUserOtpId;

  public ActivityOtpBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton buttonVerifyOtp, @NonNull View divider1,
      @NonNull OtpTextView editOtp, @NonNull ImageView ivBackPress,
      @NonNull MaterialTextView loginWithPassword, @NonNull NestedScrollView nsScrollView,
      @NonNull ConstraintLayout parent, @NonNull MaterialTextView phoneOtpText,
      @NonNull MaterialTextView phoneResendOtp, @NonNull MaterialTextView timeoutPhoneOtp,
      @NonNull MaterialTextView titleText, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvChangeNumber, @NonNull MaterialTextView tvResendCode,
      @NonNull MaterialTextView txtUserOtpId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyOtp = buttonVerifyOtp;
    this.divider1 = divider1;
    this.editOtp = editOtp;
    this.ivBackPress = ivBackPress;
    this.loginWithPassword = loginWithPassword;
    this.nsScrollView = nsScrollView;
    this.parent = parent;
    this.phoneOtpText = phoneOtpText;
    this.phoneResendOtp = phoneResendOtp;
    this.timeoutPhoneOtp = timeoutPhoneOtp;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvChangeNumber = tvChangeNumber;
    this.tvResendCode = tvResendCode;
    this.txtUserOtpId = txtUserOtpId;
  }
}

/*
 * Declares typed fields for the views of a login bottom sheet layout, on top of the data binding
 * base class ViewDataBinding. The class is abstract, so it is never created directly. A concrete
 * subclass must call the constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding and then stores each view reference.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Group afterEmailHideouts;

  @NonNull
  public final ImageView appCompatImageView2;

  /**
   * A ConstraintLayout Barrier positions itself from the views it references and is not a
   * container; it is kept here as a reference like the other views.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Group chooseEmail;

  @NonNull
  public final Group choosePhone;

  @NonNull
  public final MaterialTextView dummyText;

  @NonNull
  public final View emailView;

  @NonNull
  public final MaterialTextView forgetPassword;

  @NonNull
  public final MaterialButton getOtp;

  /**
   * Group fields such as this one control the visibility of the views they reference rather than
   * containing them.
   */
  @NonNull
  public final Group hiddenPasswordLayout;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView loginFbBtn;

  @NonNull
  public final ImageView loginGoogleBtn;

  @NonNull
  public final MaterialTextView loginHeaderText;

  @NonNull
  public final MaterialTextView mailOtpToggle;

  @NonNull
  public final MaterialTextView materialTextView21;

  @NonNull
  public final ImageView passwordHide;

  @NonNull
  public final View passwordView;

  @NonNull
  public final View phoneView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText togglePhoneEmailParentTv;

  @NonNull
  public final TextInputEditText userPassword;

  @NonNull
  public final TextInputEditText userPhone;

  /**
   * The parameters after the first three follow the field order and are assigned without checks,
   * so whatever a subclass passes, including null, ends up in the fields.
   */
  public LoginBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group afterEmailHideouts, ImageView appCompatImageView2, Barrier barrier2, Group chooseEmail,
      Group choosePhone, MaterialTextView dummyText, View emailView, MaterialTextView forgetPassword,
      MaterialButton getOtp, Group hiddenPasswordLayout, ImageView iconClose, ImageView loginFbBtn,
      ImageView loginGoogleBtn, MaterialTextView loginHeaderText, MaterialTextView mailOtpToggle,
      MaterialTextView materialTextView21, ImageView passwordHide, View passwordView, View phoneView,
      ProgressBar progressBar, TextInputEditText togglePhoneEmailParentTv,
      TextInputEditText userPassword, TextInputEditText userPhone) {
    // The base constructor must run before the field assignments, since Java requires super to be
    // the first statement; _localFieldCount sizes the base class's tracking of observable local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterEmailHideouts = afterEmailHideouts;
    this.appCompatImageView2 = appCompatImageView2;
    this.barrier2 = barrier2;
    this.chooseEmail = chooseEmail;
    this.choosePhone = choosePhone;
    this.dummyText = dummyText;
    this.emailView = emailView;
    this.forgetPassword = forgetPassword;
    this.getOtp = getOtp;
    this.hiddenPasswordLayout = hiddenPasswordLayout;
    this.iconClose = iconClose;
    this.loginFbBtn = loginFbBtn;
    this.loginGoogleBtn = loginGoogleBtn;
    this.loginHeaderText = loginHeaderText;
    this.mailOtpToggle = mailOtpToggle;
    this.materialTextView21 = materialTextView21;
    this.passwordHide = passwordHide;
    this.passwordView = passwordView;
    this.phoneView = phoneView;
    this.progressBar = progressBar;
    this.togglePhoneEmailParentTv = togglePhoneEmailParentTv;
    this.userPassword = userPassword;
    this.userPhone = userPhone;
  }
}

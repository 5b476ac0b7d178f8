/*
 * Holds typed references to the views of the login layout: ConstraintLayout Groups and a Barrier,
 * text input layouts with their edit fields, text views, buttons and several plain Views. Each
 * field is final and is set once in the constructor from the argument of the same name. A subclass
 * casts each argument out of its mapped array. The super call passes the component, root and local
 * field count to ViewDataBinding before the fields are assigned.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The class is abstract: a subclass chooses the array slot for each view and handles rebinding.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBottomBinding extends androidx.databinding.ViewDataBinding {
  /**
   * afterEmailHideouts, chooseEmail, choosePhone and hiddenPasswordLayout are Groups, which apply
   * one visibility setting to every view they reference rather than drawing anything themselves.
   */
  @NonNull
  public final Group afterEmailHideouts;

  @NonNull
  public final ImageView appCompatImageView2;

  /**
   * A Barrier places itself beside whichever of its referenced views extends furthest, so views
   * constrained to it move as those views resize.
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
  public final MaterialTextView forgetPassword;

  @NonNull
  public final AppCompatButton getOtp;

  @NonNull
  public final Group hiddenPasswordLayout;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivFlagIcon;

  /**
   * loginFbBtn, loginGoogleBtn, orView, orViewr and vNewSignup are typed only as View. Any widget
   * class in the layout therefore passes the cast, but callers get no widget-specific methods
   * without casting again.
   */
  @NonNull
  public final View loginFbBtn;

  @NonNull
  public final View loginGoogleBtn;

  @NonNull
  public final MaterialTextView loginHeaderText;

  @NonNull
  public final MaterialTextView mailOtpToggle;

  @NonNull
  public final MaterialTextView materialTextView21;

  /**
   * The three TextInputLayout fields wrap the editors. The TextInputEditText fields, such as
   * userPhone and userPassword, are held separately so their text can be read directly.
   */
  @NonNull
  public final TextInputLayout mtilLoginMail;

  @NonNull
  public final TextInputLayout mtilLoginPassword;

  @NonNull
  public final TextInputLayout mtilLoginPhone;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final View orView;

  @NonNull
  public final View orViewr;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout selectCountry;

  @NonNull
  public final TextInputEditText togglePhoneEmailParentTv;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextInputEditText userPassword;

  @NonNull
  public final TextInputEditText userPhone;

  @NonNull
  public final View vNewSignup;

  /**
   * Arguments are matched by position. For example, the three TextInputLayouts or the three
   * TextInputEditTexts can be swapped without a compile error, which would wire each field to the
   * wrong editor.
   */
  public ActivityLoginBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group afterEmailHideouts, ImageView appCompatImageView2, Barrier barrier2, Group chooseEmail,
      Group choosePhone, MaterialTextView dummyText, MaterialTextView forgetPassword,
      AppCompatButton getOtp, Group hiddenPasswordLayout, ImageView iconClose, ImageView ivFlagIcon,
      View loginFbBtn, View loginGoogleBtn, MaterialTextView loginHeaderText,
      MaterialTextView mailOtpToggle, MaterialTextView materialTextView21,
      TextInputLayout mtilLoginMail, TextInputLayout mtilLoginPassword,
      TextInputLayout mtilLoginPhone, NestedScrollView nestedScrollview, View orView, View orViewr,
      ProgressBar progressBar, ConstraintLayout selectCountry,
      TextInputEditText togglePhoneEmailParentTv, TextView tvCountryCode,
      TextInputEditText userPassword, TextInputEditText userPhone, View vNewSignup) {
    // _localFieldCount sets how many observable local fields ViewDataBinding tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterEmailHideouts = afterEmailHideouts;
    this.appCompatImageView2 = appCompatImageView2;
    this.barrier2 = barrier2;
    this.chooseEmail = chooseEmail;
    this.choosePhone = choosePhone;
    this.dummyText = dummyText;
    this.forgetPassword = forgetPassword;
    this.getOtp = getOtp;
    this.hiddenPasswordLayout = hiddenPasswordLayout;
    this.iconClose = iconClose;
    this.ivFlagIcon = ivFlagIcon;
    this.loginFbBtn = loginFbBtn;
    this.loginGoogleBtn = loginGoogleBtn;
    this.loginHeaderText = loginHeaderText;
    this.mailOtpToggle = mailOtpToggle;
    this.materialTextView21 = materialTextView21;
    this.mtilLoginMail = mtilLoginMail;
    this.mtilLoginPassword = mtilLoginPassword;
    this.mtilLoginPhone = mtilLoginPhone;
    this.nestedScrollview = nestedScrollview;
    this.orView = orView;
    this.orViewr = orViewr;
    this.progressBar = progressBar;
    this.selectCountry = selectCountry;
    this.togglePhoneEmailParentTv = togglePhoneEmailParentTv;
    this.tvCountryCode = tvCountryCode;
    this.userPassword = userPassword;
    this.userPhone = userPhone;
    this.vNewSignup = vNewSignup;
  }
}

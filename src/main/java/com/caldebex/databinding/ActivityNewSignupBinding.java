/*
 * Holds the typed references for a sign-up layout: name, email, phone, password, date-of-birth and
 * gender inputs with their TextInputLayouts, a country selector with flag and code, labels, a back
 * button and the sign-up button. A subclass locates the views and passes all twenty-eight of them
 * to the single constructor. The constructor hands component, root and field count to
 * ViewDataBinding and assigns each public final field once.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityNewSignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView editDob;

  @NonNull
  public final MaterialTextView editGender;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final MaterialTextView materialTextView27;

  @NonNull
  public final MaterialTextView materialTextView29;

  @NonNull
  public final MaterialTextView materialTextView30;

  @NonNull
  public final TextInputLayout mtilUserDob;

  @NonNull
  public final TextInputLayout mtilUserFirstName;

  @NonNull
  public final TextInputLayout mtilUserGender;

  @NonNull
  public final TextInputLayout mtilUserPassword;

  @NonNull
  public final TextInputLayout mtilUserPhone;

  @NonNull
  public final TextInputLayout mtrlUserEmail;

  @NonNull
  public final TextInputEditText newUserName;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ConstraintLayout selectCountry;

  @NonNull
  public final MaterialTextView shocialVerifyOtp;

  @NonNull
  public final ImageView signupBackButton;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextInputEditText userDateofbirth;

  @NonNull
  public final TextInputEditText userGender;

  @NonNull
  public final TextInputEditText userNewEmail;

  @NonNull
  public final TextInputEditText userPassword;

  @NonNull
  public final TextInputEditText userPhoneNumber;

  @NonNull
  public final AppCompatButton userSignupBtn;

  /**
   * Parameter order matches field declaration order, and a subclass must keep to it. Several
   * parameters share a type, such as six TextInputLayouts and five TextInputEditTexts, so an
   * ordering slip would compile yet attach the wrong view. For example,
   * ActivityNewSignupBindingImpl passes slot 3 first, which becomes appCompatImageView2.
   */
  public ActivityNewSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appCompatImageView2, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout20, ConstraintLayout constraintLayout9, ImageView editDob,
      MaterialTextView editGender, ImageView ivFlagIcon, MaterialTextView materialTextView27,
      MaterialTextView materialTextView29, MaterialTextView materialTextView30,
      TextInputLayout mtilUserDob, TextInputLayout mtilUserFirstName,
      TextInputLayout mtilUserGender, TextInputLayout mtilUserPassword,
      TextInputLayout mtilUserPhone, TextInputLayout mtrlUserEmail, TextInputEditText newUserName,
      ScrollView scrollView2, ConstraintLayout selectCountry, MaterialTextView shocialVerifyOtp,
      ImageView signupBackButton, TextView tvCountryCode, TextInputEditText userDateofbirth,
      TextInputEditText userGender, TextInputEditText userNewEmail, TextInputEditText userPassword,
      TextInputEditText userPhoneNumber, AppCompatButton userSignupBtn) {
    // Runs first, as Java requires. It stores the root and the number of observable fields the
    // subclass declares (0 in the Impl).
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout9 = constraintLayout9;
    this.editDob = editDob;
    this.editGender = editGender;
    this.ivFlagIcon = ivFlagIcon;
    this.materialTextView27 = materialTextView27;
    this.materialTextView29 = materialTextView29;
    this.materialTextView30 = materialTextView30;
    this.mtilUserDob = mtilUserDob;
    this.mtilUserFirstName = mtilUserFirstName;
    this.mtilUserGender = mtilUserGender;
    this.mtilUserPassword = mtilUserPassword;
    this.mtilUserPhone = mtilUserPhone;
    this.mtrlUserEmail = mtrlUserEmail;
    this.newUserName = newUserName;
    this.scrollView2 = scrollView2;
    this.selectCountry = selectCountry;
    this.shocialVerifyOtp = shocialVerifyOtp;
    this.signupBackButton = signupBackButton;
    this.tvCountryCode = tvCountryCode;
    this.userDateofbirth = userDateofbirth;
    this.userGender = userGender;
    this.userNewEmail = userNewEmail;
    this.userPassword = userPassword;
    this.userPhoneNumber = userPhoneNumber;
    this.userSignupBtn = userSignupBtn;
  }
}

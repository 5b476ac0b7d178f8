/*
 * Holds typed, public final references to one form's views: four text input layouts, four text
 * edit fields, three image views, two text views, a scroll view, a constraint layout and a button.
 * A subclass finds the views and passes them in. The constructor forwards the binding component,
 * root and observable-field count to ViewDataBinding and then stores each reference unchanged.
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

public abstract class ActivitySignUpNewBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final MaterialTextView materialTextView29;

  @NonNull
  public final TextInputLayout mtilLoginPhone;

  @NonNull
  public final TextInputLayout mtilUserFirstName;

  @NonNull
  public final TextInputLayout mtilUserLastName;

  @NonNull
  public final TextInputLayout mtrlUserEmail;

  @NonNull
  public final TextInputEditText newLastName;

  @NonNull
  public final TextInputEditText newUserName;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ConstraintLayout selectCountry;

  @NonNull
  public final ImageView signupBackButton;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextInputEditText userNewEmail;

  @NonNull
  public final TextInputEditText userPhone;

  @NonNull
  public final AppCompatButton userSignupBtn;

  /**
   * Sixteen view arguments follow the three base ones. The four TextInputLayout and four
   * TextInputEditText arguments sit next to same-typed neighbours, so reordering them at the call
   * site still compiles but wires each field to the wrong view; keep the subclass's call in
   * exactly this order.
   */
  public ActivitySignUpNewBaseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appCompatImageView2, ImageView ivFlagIcon,
      MaterialTextView materialTextView29, TextInputLayout mtilLoginPhone,
      TextInputLayout mtilUserFirstName, TextInputLayout mtilUserLastName,
      TextInputLayout mtrlUserEmail, TextInputEditText newLastName, TextInputEditText newUserName,
      ScrollView scrollView2, ConstraintLayout selectCountry, ImageView signupBackButton,
      TextView tvCountryCode, TextInputEditText userNewEmail, TextInputEditText userPhone,
      AppCompatButton userSignupBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.ivFlagIcon = ivFlagIcon;
    this.materialTextView29 = materialTextView29;
    this.mtilLoginPhone = mtilLoginPhone;
    this.mtilUserFirstName = mtilUserFirstName;
    this.mtilUserLastName = mtilUserLastName;
    this.mtrlUserEmail = mtrlUserEmail;
    this.newLastName = newLastName;
    this.newUserName = newUserName;
    this.scrollView2 = scrollView2;
    this.selectCountry = selectCountry;
    this.signupBackButton = signupBackButton;
    this.tvCountryCode = tvCountryCode;
    this.userNewEmail = userNewEmail;
    this.userPhone = userPhone;
    this.userSignupBtn = userSignupBtn;
  }
}

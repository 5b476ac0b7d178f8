/*
 * Gives a phone-entry screen typed handles to its views: a CountryCodePicker, a TextInputEditText
 * for the number, a back icon, two text views, a MaterialButton and three plain Views. A
 * layout-specific subclass finds these views and passes them to the single constructor, which
 * keeps each one in a public final field so callers need no lookups. The ViewDataBinding
 * superclass holds the binding state.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public abstract class ActivityPhoneBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker otpCountry;

  @NonNull
  public final TextInputEditText otpUserMobile;

  @NonNull
  public final ImageView phoneBackIcon;

  @NonNull
  public final MaterialTextView phoneEmailDesc;

  @NonNull
  public final MaterialTextView phoneEmailText;

  @NonNull
  public final MaterialButton sendCode;

  @NonNull
  public final View view5;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  public ActivityPhoneBaseViewBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CountryCodePicker otpCountry,
      @NonNull TextInputEditText otpUserMobile, @NonNull ImageView phoneBackIcon,
      @NonNull MaterialTextView phoneEmailDesc, @NonNull MaterialTextView phoneEmailText,
      @NonNull MaterialButton sendCode, @NonNull View view5, @NonNull View view8,
      @NonNull View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpCountry = otpCountry;
    this.otpUserMobile = otpUserMobile;
    this.phoneBackIcon = phoneBackIcon;
    this.phoneEmailDesc = phoneEmailDesc;
    this.phoneEmailText = phoneEmailText;
    this.sendCode = sendCode;
    this.view5 = view5;
    this.view8 = view8;
    this.view9 = view9;
  }
}

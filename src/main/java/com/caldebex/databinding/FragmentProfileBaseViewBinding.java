/*
 * Declares forty final view fields annotated @NonNull for a profile screen, plus two static
 * inflate entry points. The constructor passes the component, root and observed-field count to
 * ViewDataBinding, then stores each reference in parameter order. It performs no checks, so a
 * subclass must supply views in exactly that order. Callers obtain an instance through inflate,
 * which hands a fixed layout id and a binding component to the library.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentProfileBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * deleteProfile and saveProfile are both AppCompatButton fields, taken from adjacent slots 39
   * and 38 in the subclass.
   */
  @NonNull
  public final AppCompatButton deleteProfile;

  @NonNull
  public final TextInputEditText editAge;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFirstname;

  /**
   * editGender is a TextInputEditText, while tvEditGender below is a MaterialTextView; each comes
   * from its own slot.
   */
  @NonNull
  public final TextInputEditText editGender;

  @NonNull
  public final TextInputEditText editLastname;

  @NonNull
  public final TextInputEditText editMobileNo;

  /**
   * expiryDate and tvExpiryDate are separate MaterialTextView fields filled from slots 13 and 12.
   */
  @NonNull
  public final MaterialTextView expiryDate;

  @NonNull
  public final ImageView ivBackPress;

  /**
   * ivFlagIcon sits with selectCountry and tvCountryCode, the three filled from slots 22, 21 and
   * 23 in the subclass.
   */
  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final TextInputLayout mtilEditAge;

  @NonNull
  public final TextInputLayout mtilEditEmail;

  @NonNull
  public final TextInputLayout mtilEditGender;

  @NonNull
  public final TextInputLayout mtilEditMobileNumber;

  @NonNull
  public final TextInputLayout mtilName;

  @NonNull
  public final TextInputLayout mtilastName;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AppCompatButton saveProfile;

  /**
   * Filled from slot 0 in the subclass, the one slot whose tag it clears.
   */
  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final ConstraintLayout selectCountry;

  @NonNull
  public final ImageView selectPicture;

  @NonNull
  public final ConstraintLayout suscriptionSection;

  @NonNull
  public final MaterialTextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Typed as TextView rather than MaterialTextView, so only TextView methods are reachable without
   * a cast.
   */
  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final MaterialTextView tvCurrentPlan;

  /**
   * Despite its prefix this is an ImageView, not a text view, so it has no setText.
   */
  @NonNull
  public final ImageView tvEditDob;

  @NonNull
  public final MaterialTextView tvEditGender;

  @NonNull
  public final TextView tvErrorMobile;

  @NonNull
  public final MaterialTextView tvExpiryDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final MaterialTextView userMobileNumber;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view17;

  public FragmentProfileBaseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, ConstraintLayout clProfile,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout8,
      AppCompatButton deleteProfile, TextInputEditText editAge, TextInputEditText editEmail,
      TextInputEditText editFirstname, TextInputEditText editGender, TextInputEditText editLastname,
      TextInputEditText editMobileNo, MaterialTextView expiryDate, ImageView ivBackPress,
      ImageView ivFlagIcon, TextInputLayout mtilEditAge, TextInputLayout mtilEditEmail,
      TextInputLayout mtilEditGender, TextInputLayout mtilEditMobileNumber,
      TextInputLayout mtilName, TextInputLayout mtilastName, ImageView profileImage,
      AppCompatButton saveProfile, ScrollView scrollView3, ConstraintLayout selectCountry,
      ImageView selectPicture, ConstraintLayout suscriptionSection, MaterialTextView titleName,
      Toolbar toolbar, MaterialTextView toolbarTitle, TextView tvCountryCode,
      MaterialTextView tvCurrentPlan, ImageView tvEditDob, MaterialTextView tvEditGender,
      TextView tvErrorMobile, MaterialTextView tvExpiryDate, TextView tvPrice, TextView tvVerify,
      MaterialTextView userMobileNumber, MaterialTextView userName, View view17) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clProfile = clProfile;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout8 = constraintLayout8;
    this.deleteProfile = deleteProfile;
    this.editAge = editAge;
    this.editEmail = editEmail;
    this.editFirstname = editFirstname;
    this.editGender = editGender;
    this.editLastname = editLastname;
    this.editMobileNo = editMobileNo;
    this.expiryDate = expiryDate;
    this.ivBackPress = ivBackPress;
    this.ivFlagIcon = ivFlagIcon;
    this.mtilEditAge = mtilEditAge;
    this.mtilEditEmail = mtilEditEmail;
    this.mtilEditGender = mtilEditGender;
    this.mtilEditMobileNumber = mtilEditMobileNumber;
    this.mtilName = mtilName;
    this.mtilastName = mtilastName;
    this.profileImage = profileImage;
    this.saveProfile = saveProfile;
    this.scrollView3 = scrollView3;
    this.selectCountry = selectCountry;
    this.selectPicture = selectPicture;
    this.suscriptionSection = suscriptionSection;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCountryCode = tvCountryCode;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvEditDob = tvEditDob;
    this.tvEditGender = tvEditGender;
    this.tvErrorMobile = tvErrorMobile;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPrice = tvPrice;
    this.tvVerify = tvVerify;
    this.userMobileNumber = userMobileNumber;
    this.userName = userName;
    this.view17 = view17;
  }

  @NonNull
  public static FragmentProfileBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id under root, attaching only if attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentProfileBaseViewBinding>inflateInternal(inflater, 2131558644, root, attachToRoot, component);
  }
}

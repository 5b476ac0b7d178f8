/*
 * Holds typed references to the views of the fragment_login_new_bottom_sheet layout and offers
 * static inflate factories. Among the views are a CoordinatorLayout root, a NestedScrollView, a
 * text input field with a TextInputLayout, a button, two ConstraintLayout Groups, several
 * clickable ConstraintLayout containers and a number of text views. The factories pass that layout
 * resource to the data binding base class, which builds the concrete subclass. The subclass casts
 * the inflated views and passes them to the constructor. Every field is marked non-null and
 * assigned exactly once, so screens can use these references directly after inflation.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class FragmentLoginNewBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final View blurBackground;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view it
   * references. Toggling the group changes all of those views together, and it overrides
   * visibility set on them individually.
   */
  @NonNull
  public final Group choosePhone;

  @NonNull
  public final MaterialTextView dummyText;

  @NonNull
  public final AppCompatButton getOtp;

  /**
   * Also a Group, so the views it references take its visibility together.
   */
  @NonNull
  public final Group gpShocialLoginOption;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView ivBackLogin;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final ConstraintLayout loginFbBtn;

  @NonNull
  public final ConstraintLayout loginGoogleBtn;

  @NonNull
  public final MaterialTextView loginHeaderText;

  @NonNull
  public final MaterialTextView materialTextView21;

  @NonNull
  public final TextInputLayout mtilLoginPhone;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final View orView;

  @NonNull
  public final View orViewr;

  @NonNull
  public final CoordinatorLayout parentLogin;

  @NonNull
  public final LinearLayoutCompat parentPrivacyPolicy;

  @NonNull
  public final ConstraintLayout selectCountry;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvErrorMobile;

  @NonNull
  public final TextView tvFbLogin;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final MaterialTextView tvPrivacy;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvTermsOfUse;

  @NonNull
  public final TextInputEditText userPhone;

  /**
   * Takes 28 views after the three base arguments and stores them by position in field order. The
   * list has runs of the same type: three ImageViews, three ConstraintLayouts, three plain Views,
   * four TextViews and six MaterialTextViews. Reordering arguments within any of these types still
   * compiles but binds the wrong view.
   */
  public FragmentLoginNewBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2, View blurBackground,
      Group choosePhone, MaterialTextView dummyText, AppCompatButton getOtp,
      Group gpShocialLoginOption, ImageView iconClose, ImageView ivBackLogin, ImageView ivFlagIcon,
      ConstraintLayout loginFbBtn, ConstraintLayout loginGoogleBtn, MaterialTextView loginHeaderText,
      MaterialTextView materialTextView21, TextInputLayout mtilLoginPhone,
      NestedScrollView nestedScrollview, View orView, View orViewr, CoordinatorLayout parentLogin,
      LinearLayoutCompat parentPrivacyPolicy, ConstraintLayout selectCountry, TextView tvCountryCode,
      TextView tvErrorMobile, TextView tvFbLogin, TextView tvGoogleLogin, MaterialTextView tvPrivacy,
      MaterialTextView tvPrivacyPolicy, MaterialTextView tvTermsOfUse, TextInputEditText userPhone) {
    // The base class receives the component, the root view and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.blurBackground = blurBackground;
    this.choosePhone = choosePhone;
    this.dummyText = dummyText;
    this.getOtp = getOtp;
    this.gpShocialLoginOption = gpShocialLoginOption;
    this.iconClose = iconClose;
    this.ivBackLogin = ivBackLogin;
    this.ivFlagIcon = ivFlagIcon;
    this.loginFbBtn = loginFbBtn;
    this.loginGoogleBtn = loginGoogleBtn;
    this.loginHeaderText = loginHeaderText;
    this.materialTextView21 = materialTextView21;
    this.mtilLoginPhone = mtilLoginPhone;
    this.nestedScrollview = nestedScrollview;
    this.orView = orView;
    this.orViewr = orViewr;
    this.parentLogin = parentLogin;
    this.parentPrivacyPolicy = parentPrivacyPolicy;
    this.selectCountry = selectCountry;
    this.tvCountryCode = tvCountryCode;
    this.tvErrorMobile = tvErrorMobile;
    this.tvFbLogin = tvFbLogin;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
    this.userPhone = userPhone;
  }

  @NonNull
  public static FragmentLoginNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, and false uses root only
    // for layout parameters.
    return ViewDataBinding.<FragmentLoginNewBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_login_new_bottom_sheet, root, attachToRoot, component);
  }
}

/*
 * Exposes the views of fragment_select_plan and the static ways to get its binding. The views are
 * one check box, ten TextInputEditText fields, one TextInputLayout, one ProgressBar, one
 * ImageView, one ConstraintLayout and fourteen MaterialTextViews. The inflate overloads create the
 * tree from R.layout.fragment_select_plan and bind it, while the bind overloads wrap an existing
 * tree; overloads without a component substitute DataBindingUtil's default one. The concrete
 * subclass passes all twenty-nine views to the constructor once, and the final fields keep them
 * for the life of the binding.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the fragment_select_plan layout that the app code reads.
 */
public abstract class FragmentSelectPlanBinding extends ViewDataBinding {
  /**
   * Typed AppCompatCheckBox, so it offers the CompoundButton checked-state methods.
   */
  @NonNull
  public final AppCompatCheckBox chkBox;

  @NonNull
  public final MaterialTextView donateText;

  /**
   * The ten TextInputEditText fields, starting here, are plain references; this class reads or
   * checks none of their text.
   */
  @NonNull
  public final TextInputEditText editAmount;

  @NonNull
  public final TextInputEditText editBillingaddressHint;

  @NonNull
  public final TextInputEditText editCity;

  @NonNull
  public final TextInputEditText editCountry;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFirstname;

  @NonNull
  public final TextInputEditText editLastname;

  @NonNull
  public final TextInputEditText editMobileNo;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputEditText editZipcode;

  @NonNull
  public final ImageView ivFlagIcon;

  @NonNull
  public final MaterialTextView laterText;

  /**
   * The only TextInputLayout in the layout; it is held separately from the edit fields.
   */
  @NonNull
  public final TextInputLayout mtilEditMobileNumber;

  /**
   * Held like the other views; showing or hiding it is up to whoever owns the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout container rather than an input view, so any selection behaviour comes from
   * listeners set on it.
   */
  @NonNull
  public final ConstraintLayout selectCountry;

  @NonNull
  public final MaterialTextView termsAndConditionsText;

  @NonNull
  public final MaterialTextView tvCountryCode;

  /**
   * The MaterialTextViews from here through tvErrorZipcode are only held by this class; filling,
   * showing or hiding them is up to the code that owns the binding.
   */
  @NonNull
  public final MaterialTextView tvErrorAmount;

  @NonNull
  public final MaterialTextView tvErrorBillingaddress;

  @NonNull
  public final MaterialTextView tvErrorCity;

  @NonNull
  public final MaterialTextView tvErrorCountry;

  @NonNull
  public final MaterialTextView tvErrorFirstname;

  @NonNull
  public final MaterialTextView tvErrorLastname;

  @NonNull
  public final MaterialTextView tvErrorMail;

  @NonNull
  public final MaterialTextView tvErrorMobile;

  @NonNull
  public final MaterialTextView tvErrorState;

  @NonNull
  public final MaterialTextView tvErrorZipcode;

  /**
   * The parameter order must match the slot order the subclass reads, from chkBox in slot 1
   * through tvErrorZipcode in slot 29. Reordering only one side would assign views to the wrong
   * fields or make the subclass's casts fail.
   */
  protected FragmentSelectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkBox,
      MaterialTextView donateText,
      TextInputEditText editAmount,
      TextInputEditText editBillingaddressHint,
      TextInputEditText editCity,
      TextInputEditText editCountry,
      TextInputEditText editEmail,
      TextInputEditText editFirstname,
      TextInputEditText editLastname,
      TextInputEditText editMobileNo,
      TextInputEditText editState,
      TextInputEditText editZipcode,
      ImageView ivFlagIcon,
      MaterialTextView laterText,
      TextInputLayout mtilEditMobileNumber,
      ProgressBar progressBar,
      ConstraintLayout selectCountry,
      MaterialTextView termsAndConditionsText,
      MaterialTextView tvCountryCode,
      MaterialTextView tvErrorAmount,
      MaterialTextView tvErrorBillingaddress,
      MaterialTextView tvErrorCity,
      MaterialTextView tvErrorCountry,
      MaterialTextView tvErrorFirstname,
      MaterialTextView tvErrorLastname,
      MaterialTextView tvErrorMail,
      MaterialTextView tvErrorMobile,
      MaterialTextView tvErrorState,
      MaterialTextView tvErrorZipcode) {
    // The subclass passes 0, so the superclass tracks no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBox = chkBox;
    this.donateText = donateText;
    this.editAmount = editAmount;
    this.editBillingaddressHint = editBillingaddressHint;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editEmail = editEmail;
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.editMobileNo = editMobileNo;
    this.editState = editState;
    this.editZipcode = editZipcode;
    this.ivFlagIcon = ivFlagIcon;
    this.laterText = laterText;
    this.mtilEditMobileNumber = mtilEditMobileNumber;
    this.progressBar = progressBar;
    this.selectCountry = selectCountry;
    this.termsAndConditionsText = termsAndConditionsText;
    this.tvCountryCode = tvCountryCode;
    this.tvErrorAmount = tvErrorAmount;
    this.tvErrorBillingaddress = tvErrorBillingaddress;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorCountry = tvErrorCountry;
    this.tvErrorFirstname = tvErrorFirstname;
    this.tvErrorLastname = tvErrorLastname;
    this.tvErrorMail = tvErrorMail;
    this.tvErrorMobile = tvErrorMobile;
    this.tvErrorState = tvErrorState;
    this.tvErrorZipcode = tvErrorZipcode;
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated tree, and the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSelectPlanBinding>inflateInternal(inflater, R.layout.fragment_select_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSelectPlanBinding>inflateInternal(inflater, R.layout.fragment_select_plan, null, false, component);
  }

  public static FragmentSelectPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_select_plan.
    return (FragmentSelectPlanBinding)bind(component, view, R.layout.fragment_select_plan);
  }
}

package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;
import com.caldebex.views.customview.SwitchButton;

/**
 * The binding class for the "fragment_add_profile_view" layout file.
 */
public abstract class FragmentAddProfileViewBinding extends ViewDataBinding {

  /** The `addUserName` field. */
  @NonNull
  public final TextInputEditText addUserName;

  /** The `appBarLayout` field. */
  @NonNull
  public final AppBarLayout appBarLayout;

  /** The `background` field. */
  @NonNull
  public final ImageView background;

  /** The `clProfile` field. */
  @NonNull
  public final ConstraintLayout clProfile;

  /** The `divider5` field. */
  @NonNull
  public final View divider5;

  /** The `editNameLayout` field. */
  @NonNull
  public final LinearLayout editNameLayout;

  /** The `ivBackPress` field. */
  @NonNull
  public final ImageView ivBackPress;

  /** The `llConfirm` field. */
  @NonNull
  public final LinearLayout llConfirm;

  /** The `pinLayer` field. */
  @NonNull
  public final ConstraintLayout pinLayer;

  /** The `profileImage` field. */
  @NonNull
  public final ImageView profileImage;

  /** The `selectPicture` field. */
  @NonNull
  public final ImageView selectPicture;

  /** The `swAddPin` field. */
  @NonNull
  public final SwitchButton swAddPin;

  /** The `toolbar` field. */
  @NonNull
  public final Toolbar toolbar;

  /** The `toolbarTitle` field. */
  @NonNull
  public final MaterialTextView toolbarTitle;

  /** The `tvPinSetting` field. */
  @NonNull
  public final MaterialTextView tvPinSetting;

  /** The `tvPrice` field. */
  @NonNull
  public final TextView tvPrice;

  /** The `uploadProfile` field. */
  @NonNull
  public final LinearLayout uploadProfile;

  public FragmentAddProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addUserName, AppBarLayout appBarLayout, ImageView background,
      ConstraintLayout clProfile, View divider5, LinearLayout editNameLayout,
      ImageView ivBackPress, LinearLayout llConfirm, ConstraintLayout pinLayer,
      ImageView profileImage, ImageView selectPicture, SwitchButton swAddPin, Toolbar toolbar,
      MaterialTextView toolbarTitle, MaterialTextView tvPinSetting, TextView tvPrice,
      LinearLayout uploadProfile) {
    // FragmentAddProfileViewBindingImpl passes 0 for _localFieldCount because this layout observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserName = addUserName;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.clProfile = clProfile;
    this.divider5 = divider5;
    this.editNameLayout = editNameLayout;
    this.ivBackPress = ivBackPress;
    this.llConfirm = llConfirm;
    this.pinLayer = pinLayer;
    this.profileImage = profileImage;
    this.selectPicture = selectPicture;
    this.swAddPin = swAddPin;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPinSetting = tvPinSetting;
    this.tvPrice = tvPrice;
    this.uploadProfile = uploadProfile;
  }

  /**
   * Inflates and binds a new view hierarchy, and adds it to the parent
   * if attachToParent is set.
   */
  @NonNull
  public static FragmentAddProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's process-wide default component. Call the four-argument overload to
    // supply a different one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds a new view hierarchy, and adds it to the parent
   * if attachToParent is set.
   */
  @NonNull
  public static FragmentAddProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_add_profile_view. attachToParent only takes effect when parent is
    // non-null. The result is a concrete subclass, since this type is abstract.
    return ViewDataBinding.<FragmentAddProfileViewBinding>inflateInternal(inflater, R.layout.fragment_add_profile_view, parent, attachToParent, bindingComponent);
  }
}

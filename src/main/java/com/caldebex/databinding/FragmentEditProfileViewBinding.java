/*
 * Declares typed references to the views of the edit-profile layout, plus the two inflate entry
 * points that build a binding for it. Every field is final and set once by the constructor, which
 * a concrete subclass calls with views it has located and cast from the mapped bindings array. The
 * three-argument inflate forwards to the four-argument one with the default binding component.
 * That one asks the library to inflate R.layout.fragment_edit_profile_view and returns the binding
 * it builds.
 */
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
 * Abstract, so instances come only from inflate or from a subclass that supplies both the views
 * and the binding logic ViewDataBinding requires.
 */
public abstract class FragmentEditProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout clProfile;

  /**
   * The four divider fields are typed as plain View, so callers can use only View methods on them.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerPlay;

  @NonNull
  public final View dividerPreview;

  @NonNull
  public final View dividerRate;

  @NonNull
  public final LinearLayout editNameLayout;

  @NonNull
  public final ImageView editProfileImage;

  @NonNull
  public final ImageView editSelectPicture;

  @NonNull
  public final LinearLayout editUploadProfile;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextView maturityTxt;

  @NonNull
  public final ConstraintLayout pinLayer;

  @NonNull
  public final ConstraintLayout playLayer;

  @NonNull
  public final ConstraintLayout previewLayer;

  @NonNull
  public final ConstraintLayout ratingLayer;

  /**
   * swPin, swPlay and swPreview are SwitchButton, while swRate below is an ImageView, so code that
   * handles the four settings together needs a separate path for swRate.
   */
  @NonNull
  public final SwitchButton swPin;

  @NonNull
  public final SwitchButton swPlay;

  @NonNull
  public final SwitchButton swPreview;

  @NonNull
  public final ImageView swRate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvPinSetting;

  @NonNull
  public final MaterialTextView tvPlaySetting;

  @NonNull
  public final MaterialTextView tvPreviewSetting;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MaterialTextView tvRatingSetting;

  @NonNull
  public final TextView tvRemove;

  /**
   * Typed as TextInputEditText, so its text is read and set through the EditText methods, not the
   * TextView fields around it.
   */
  @NonNull
  public final TextInputEditText userName;

  /**
   * Views arrive by position, and many neighbouring parameters share a type, such as four
   * ConstraintLayout and five MaterialTextView. Two swapped arguments of the same type still
   * compile and silently land in the wrong fields. _localFieldCount is the number of observable
   * objects the superclass tracks.
   */
  public FragmentEditProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView background, ConstraintLayout clProfile, View divider5,
      View dividerPlay, View dividerPreview, View dividerRate, LinearLayout editNameLayout,
      ImageView editProfileImage, ImageView editSelectPicture, LinearLayout editUploadProfile,
      ImageView ivBackPress, LinearLayout llConfirm, TextView maturityTxt, ConstraintLayout pinLayer,
      ConstraintLayout playLayer, ConstraintLayout previewLayer, ConstraintLayout ratingLayer,
      SwitchButton swPin, SwitchButton swPlay, SwitchButton swPreview, ImageView swRate,
      Toolbar toolbar, MaterialTextView toolbarTitle, MaterialTextView tvPinSetting,
      MaterialTextView tvPlaySetting, MaterialTextView tvPreviewSetting, TextView tvPrice,
      MaterialTextView tvRatingSetting, TextView tvRemove, TextInputEditText userName) {
    // Hands the component, root and observable count to ViewDataBinding, which sets up its
    // tracking before any field here is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.clProfile = clProfile;
    this.divider5 = divider5;
    this.dividerPlay = dividerPlay;
    this.dividerPreview = dividerPreview;
    this.dividerRate = dividerRate;
    this.editNameLayout = editNameLayout;
    this.editProfileImage = editProfileImage;
    this.editSelectPicture = editSelectPicture;
    this.editUploadProfile = editUploadProfile;
    this.ivBackPress = ivBackPress;
    this.llConfirm = llConfirm;
    this.maturityTxt = maturityTxt;
    this.pinLayer = pinLayer;
    this.playLayer = playLayer;
    this.previewLayer = previewLayer;
    this.ratingLayer = ratingLayer;
    this.swPin = swPin;
    this.swPlay = swPlay;
    this.swPreview = swPreview;
    this.swRate = swRate;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPinSetting = tvPinSetting;
    this.tvPlaySetting = tvPlaySetting;
    this.tvPreviewSetting = tvPreviewSetting;
    this.tvPrice = tvPrice;
    this.tvRatingSetting = tvRatingSetting;
    this.tvRemove = tvRemove;
    this.userName = userName;
  }

  @NonNull
  public static FragmentEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one; a null default is
    // accepted by the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; the cast holds because the
    // library builds the binding class registered for this layout.
    return (FragmentEditProfileViewBinding)ViewDataBinding.<FragmentEditProfileViewBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_view, root, attachToRoot, component);
  }
}

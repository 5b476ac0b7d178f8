/*
 * Holds typed references to nine views of one layout: three ImageViews, two MaterialTextViews and
 * four ConstraintLayouts. Each view is fixed once by the constructor, and two inflate factories
 * create such a binding. The three-argument inflate fills in the default component from
 * DataBindingUtil and delegates to the four-argument one. That method passes
 * R.layout.sheet_select_profile_picture to ViewDataBinding.inflateInternal and returns its result
 * typed as this class.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class SheetSelectProfilePictureBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView10;

  @NonNull public final ImageView imageView9;

  @NonNull public final MaterialTextView materialTextView28;

  @NonNull public final MaterialTextView materialTextView31;

  @NonNull public final ImageView removeImage;

  @NonNull public final ConstraintLayout selectCamera;

  @NonNull public final ConstraintLayout selectDelete;

  @NonNull public final ConstraintLayout selectGallery;

  @NonNull public final ConstraintLayout viewParentSelectProfile;

  /**
   * Views bind to fields by position; four parameters are ConstraintLayouts, so their order alone
   * decides which of selectCamera, selectDelete, selectGallery and viewParentSelectProfile gets
   * which view.
   */
  public SheetSelectProfilePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10, ImageView imageView9,
      MaterialTextView materialTextView28, MaterialTextView materialTextView31,
      ImageView removeImage, ConstraintLayout selectCamera, ConstraintLayout selectDelete,
      ConstraintLayout selectGallery, ConstraintLayout viewParentSelectProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.materialTextView28 = materialTextView28;
    this.materialTextView31 = materialTextView31;
    this.removeImage = removeImage;
    this.selectCamera = selectCamera;
    this.selectDelete = selectDelete;
    this.selectGallery = selectGallery;
    this.viewParentSelectProfile = viewParentSelectProfile;
  }

  @NonNull
  public static SheetSelectProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent stays null until a default component is set, and the four-argument
    // inflate accepts that because its component parameter is marked nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetSelectProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout parameters (none when root is null).
    return ViewDataBinding.<SheetSelectProfilePictureBinding>inflateInternal(inflater, R.layout.sheet_select_profile_picture, root, attachToRoot, component);
  }
}

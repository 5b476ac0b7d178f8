/*
 * Typed holder for fragment_password_view: an OtpTextView, four ImageViews, a NestedScrollView, an
 * inner ConstraintLayout, three MaterialTextViews and a Toolbar, each assigned once by the
 * protected constructor. The inflate overloads load the layout resource, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_password_view.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;
import com.mivavik.otpcustomview.otpedittext.OtpTextView;

/**
 * Views of the fragment_password_view layout that the app code reads.
 */
public abstract class FragmentPasswordViewBinding extends ViewDataBinding {
  /**
   * Typed as OtpTextView; the subclass casts slot 1 to this class, so the layout must use it under
   * the editOtp id.
   */
  @NonNull
  public final OtpTextView editOtp;

  @NonNull
  public final ImageView hidePasswrd;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final NestedScrollView nsScrollView;

  /**
   * The view with id parent, a ConstraintLayout that is not the layout root; the subclass keeps
   * the root separately at slot 0.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialTextView phoneOtpText;

  @NonNull
  public final MaterialTextView phoneResendOtp;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView showPasswrd;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are matched by position with slots 1 to 11 of the subclass's array; for example, the
   * fifth view argument, parent, comes from bindings[5].
   */
  protected FragmentPasswordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpTextView editOtp,
      ImageView hidePasswrd,
      ImageView ivBackPress,
      NestedScrollView nsScrollView,
      ConstraintLayout parent,
      MaterialTextView phoneOtpText,
      MaterialTextView phoneResendOtp,
      ImageView profileImage,
      ImageView showPasswrd,
      MaterialTextView titleText,
      Toolbar toolbar) {
    // The local field count is passed up unchanged; the subclass supplies zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.editOtp = editOtp;
    this.hidePasswrd = hidePasswrd;
    this.ivBackPress = ivBackPress;
    this.nsScrollView = nsScrollView;
    this.parent = parent;
    this.phoneOtpText = phoneOtpText;
    this.phoneResendOtp = phoneResendOtp;
    this.profileImage = profileImage;
    this.showPasswrd = showPasswrd;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPasswordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<FragmentPasswordViewBinding>inflateInternal(inflater, R.layout.fragment_password_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasswordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller owns placing the returned root.
    return ViewDataBinding.<FragmentPasswordViewBinding>inflateInternal(inflater, R.layout.fragment_password_view, null, false, component);
  }

  public static FragmentPasswordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPasswordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the layout id links the view to this binding type.
    return (FragmentPasswordViewBinding)bind(component, view, R.layout.fragment_password_view);
  }
}

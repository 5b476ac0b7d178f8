/*
 * Typed holder for fragment_change_password: three TextInputEditText fields, three TextInputLayout
 * fields and one AppCompatButton, each assigned once by the protected constructor. The inflate
 * overloads load the layout resource, and the bind overloads wrap an existing view. Overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to the
 * variant that calls inflateInternal or ViewDataBinding.bind.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the fragment_change_password layout that the app code reads.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * Each edit text and its mtil counterpart are separate views held in separate fields; nothing in
   * this class links them, and any link exists only through the layout.
   */
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout mtilConfirmPassword;

  @NonNull
  public final TextInputLayout mtilNewPassword;

  @NonNull
  public final TextInputLayout mtilOldPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  /**
   * An AppCompatButton field; changing the view's class in the layout requires changing this type
   * and the cast that fills it.
   */
  @NonNull
  public final AppCompatButton savePassword;

  /**
   * Arguments are matched only by position: the subclass passes slots 1 to 7 in this order, so
   * confirmPassword gets bindings[1] and savePassword gets bindings[7].
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPassword,
      TextInputLayout mtilConfirmPassword,
      TextInputLayout mtilNewPassword,
      TextInputLayout mtilOldPassword,
      TextInputEditText newPassword,
      TextInputEditText oldPassword,
      AppCompatButton savePassword) {
    // The local field count is passed up unchanged; the subclass supplies zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.mtilConfirmPassword = mtilConfirmPassword;
    this.mtilNewPassword = mtilNewPassword;
    this.mtilOldPassword = mtilOldPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.savePassword = savePassword;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters; when attachToRoot is true, the root is also
    // added to that parent.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the layout id ties the view to this binding type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}

/*
 * Holds typed, public final references to one layout's views so callers reach them without
 * lookups: two text edit fields, two text input layouts, a button, two text views, a divider and
 * one nested toolbar binding. A subclass finds each view and passes it in. The constructor hands
 * the binding component, root and observable-field count to ViewDataBinding and then stores each
 * reference.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialTextView materialTextView20;

  @NonNull
  public final MaterialTextView materialTextView24;

  @NonNull
  public final TextInputEditText resetConfirmPassword;

  @NonNull
  public final TextInputEditText resetNewPassword;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding resetToolbar;

  @NonNull
  public final AppCompatButton savePassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilResetNewPassword;

  /**
   * Eight views and one nested binding follow the three base arguments; several neighbours share a
   * type, so swapping them at the call site still compiles but wires the wrong view.
   */
  public ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, MaterialTextView materialTextView20, MaterialTextView materialTextView24,
      TextInputEditText resetConfirmPassword, TextInputEditText resetNewPassword,
      LayoutToolbarBinding resetToolbar, AppCompatButton savePassword,
      TextInputLayout tilConfirmPassword, TextInputLayout tilResetNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.materialTextView20 = materialTextView20;
    this.materialTextView24 = materialTextView24;
    this.resetConfirmPassword = resetConfirmPassword;
    this.resetNewPassword = resetNewPassword;
    this.resetToolbar = resetToolbar;
    this.savePassword = savePassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilResetNewPassword = tilResetNewPassword;
  }
}

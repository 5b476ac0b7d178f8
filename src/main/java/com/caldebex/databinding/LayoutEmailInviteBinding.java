/*
 * Abstract data-binding holder for layout_email_invite that exposes a button, an edit text, a
 * close ImageView and an error text as final fields. The concrete subclass finds these four views
 * and passes them in constructor order. The static factories either inflate the layout or wrap an
 * existing view through ViewDataBinding helpers keyed by R.layout.layout_email_invite.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the layout_email_invite layout that the app code reads.
 */
public abstract class LayoutEmailInviteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInviteByEmail;

  @NonNull
  public final AppCompatEditText etInviteByEmail;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final MaterialTextView tvInviteEmilError;

  /**
   * The four views must arrive in the same order in which the subclass passes them, since each
   * parameter has a fixed type.
   */
  protected LayoutEmailInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInviteByEmail,
      AppCompatEditText etInviteByEmail,
      ImageView icClose,
      MaterialTextView tvInviteEmilError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteByEmail = btnInviteByEmail;
    this.etInviteByEmail = etInviteByEmail;
    this.icClose = icClose;
    this.tvInviteEmilError = tvInviteEmilError;
  }

  @NonNull
  public static LayoutEmailInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which DataBindingUtil keeps for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmailInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutEmailInviteBinding>inflateInternal(inflater, R.layout.layout_email_invite, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmailInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmailInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmailInviteBinding>inflateInternal(inflater, R.layout.layout_email_invite, null, false, component);
  }

  public static LayoutEmailInviteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmailInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmailInviteBinding)bind(component, view, R.layout.layout_email_invite);
  }
}

/*
 * Gives callers a typed handle on the disconnect_cast_dialog layout without exposing any of its
 * child views. The inflate overloads create the views, and the bind overloads wrap views inflated
 * elsewhere. Overloads without a component fill in DataBindingUtil's default, so all of them share
 * one path per operation with the same layout id.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;

/**
 * Views of the disconnect_cast_dialog layout; the app code reads only the root.
 */
public abstract class DisconnectCastDialogBinding extends ViewDataBinding {
  /**
   * Needs no view parameters, since the Impl maps no child ids to slots.
   */
  protected DisconnectCastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DisconnectCastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisconnectCastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root during inflation; with false, it only
    // takes root's layout parameters.
    return ViewDataBinding.<DisconnectCastDialogBinding>inflateInternal(inflater, R.layout.disconnect_cast_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DisconnectCastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisconnectCastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the returned root detached, with no parent layout parameters applied.
    return ViewDataBinding.<DisconnectCastDialogBinding>inflateInternal(inflater, R.layout.disconnect_cast_dialog, null, false, component);
  }

  public static DisconnectCastDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DisconnectCastDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view should be the root of disconnect_cast_dialog.
    return (DisconnectCastDialogBinding)bind(component, view, R.layout.disconnect_cast_dialog);
  }
}

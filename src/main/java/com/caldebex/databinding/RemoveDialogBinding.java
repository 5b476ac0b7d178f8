/*
 * Holds typed references to three views of one layout, a RelativeLayout and two TextViews, each
 * fixed once by the constructor; RemoveDialogBindingImpl supplies them, and the base
 * ViewDataBinding takes the component, root and field count.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemoveDialogBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout collectNow;

  @NonNull public final TextView txtCongradulation;

  @NonNull public final TextView txtHavingText;

  public RemoveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout collectNow, TextView txtCongradulation, TextView txtHavingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectNow = collectNow;
    this.txtCongradulation = txtCongradulation;
    this.txtHavingText = txtHavingText;
  }
}

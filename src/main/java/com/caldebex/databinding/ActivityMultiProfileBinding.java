/*
 * Base binding exposing one FrameLayout, multiProfileLayout, which a subclass supplies along with
 * the component, root and observed-field count forwarded to ViewDataBinding.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMultiProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout multiProfileLayout;

  public ActivityMultiProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout multiProfileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiProfileLayout = multiProfileLayout;
  }
}

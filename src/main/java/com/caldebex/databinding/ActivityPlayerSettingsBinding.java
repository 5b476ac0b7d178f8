/*
 * Exposes a single LinearLayout named root, set once after ViewDataBinding receives the component,
 * the root view and the local field count.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  public ActivityPlayerSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}

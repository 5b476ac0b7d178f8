/*
 * Exposes the retry button of the internet-connection layout and inflates
 * R.layout.fragment_internet_connection into this binding. The three-argument inflate forwards to
 * the four-argument one with the default component, which delegates to
 * ViewDataBinding.inflateInternal.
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

public abstract class FragmentInternetConnectionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * The subclass supplies the button from slot 1 of its bindings array and passes zero local
   * fields.
   */
  public FragmentInternetConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  @NonNull
  public static FragmentInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<FragmentInternetConnectionBinding>inflateInternal(inflater, R.layout.fragment_internet_connection, root, attachToRoot, component);
  }
}

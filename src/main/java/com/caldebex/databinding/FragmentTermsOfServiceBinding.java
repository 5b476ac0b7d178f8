/*
 * Holds typed references to the two views of the fragment_terms_of_service layout, an image view
 * and a WebView, and supplies static inflate and bind entry points. inflate builds the tree from
 * the layout resource, and bind wraps an existing one. Both return the concrete subclass, which
 * sets the fields once in the protected constructor.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;

/**
 * Views of the fragment_terms_of_service layout that the app code reads.
 */
public abstract class FragmentTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackPress;

  /**
   * Nothing in this class loads content or sets options on the WebView; that is left to the
   * caller.
   */
  @NonNull
  public final WebView wvTermsofservice;

  protected FragmentTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackPress,
      WebView wvTermsofservice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackPress = ivBackPress;
    this.wvTermsofservice = wvTermsofservice;
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component defaults to DataBindingUtil's default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the view only when attachToRoot is true; otherwise it just supplies layout
    // params.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout params and no attachment.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, null, false, component);
  }

  public static FragmentTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_terms_of_service.
    return (FragmentTermsOfServiceBinding)bind(component, view, R.layout.fragment_terms_of_service);
  }
}

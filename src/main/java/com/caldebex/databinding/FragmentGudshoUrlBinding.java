/*
 * Holds references to five views of one screen, among them a WebView, a ProgressBar and a title
 * text. It provides inflate methods that build the binding from its layout resource. The
 * three-argument inflate fills in the default component and delegates to the four-argument one,
 * which calls ViewDataBinding.inflateInternal.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentGudshoUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Stores each view exactly as passed, so the subclass must supply them in this order.
   */
  public FragmentGudshoUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackPress, ProgressBar progressBar, Toolbar toolbar, MaterialTextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackPress = ivBackPress;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentGudshoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGudshoUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id must be the layout these views come from.
    return ViewDataBinding.<FragmentGudshoUrlBinding>inflateInternal(inflater, 2131558608, root, attachToRoot, component);
  }
}

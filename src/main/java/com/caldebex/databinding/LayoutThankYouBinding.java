/*
 * Abstract data-binding holder for the thank-you layout that exposes its image, close button,
 * title and subtitle as final fields. The three-argument inflate passes the default binding
 * component to the four-argument one. That method has ViewDataBinding inflate
 * R.layout.layout_thank_you and return the concrete subclass, which supplies the four views
 * through the constructor.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class LayoutThankYouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThankStatusSuccess;

  @NonNull
  public final AppCompatButton thankyouClose;

  @NonNull
  public final MaterialTextView thankyouSubTitle;

  @NonNull
  public final MaterialTextView thankyouTitle;

  /**
   * The subtitle and title are both MaterialTextViews, so these two arguments must keep this order
   * to reach the right fields. A swap would compile without any error.
   */
  public LayoutThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThankStatusSuccess, AppCompatButton thankyouClose,
      MaterialTextView thankyouSubTitle, MaterialTextView thankyouTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThankStatusSuccess = ivThankStatusSuccess;
    this.thankyouClose = thankyouClose;
    this.thankyouSubTitle = thankyouSubTitle;
    this.thankyouTitle = thankyouTitle;
  }

  @NonNull
  public static LayoutThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutThankYouBinding>inflateInternal(inflater, R.layout.layout_thank_you, root, attachToRoot, component);
  }
}

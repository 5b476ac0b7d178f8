/*
 * Abstract binding for the fragment_privacy_and_policy layout that exposes six views: the app bar,
 * the toolbar with its title text and back image, a ConstraintLayout container and a WebView. The
 * concrete subclass supplies each view through the protected constructor, which stores them in
 * final fields after ViewDataBinding has taken the root. The inflate overloads and bind hand
 * R.layout.fragment_privacy_and_policy to ViewDataBinding, and the variants without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the privacy policy screen: toolbar with back button and title, and the page web view.
 */
public abstract class FragmentPrivacyAndPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ConstraintLayout parentTermsofservice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Only the reference is held here; nothing in this class configures the WebView or loads content
   * into it.
   */
  @NonNull
  public final WebView wvTermsofservice;

  /**
   * Callers pass the views positionally in this order, so reordering the parameters changes which
   * view lands in which field.
   */
  protected FragmentPrivacyAndPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ImageView ivBackPress,
      ConstraintLayout parentTermsofservice,
      Toolbar toolbar,
      MaterialTextView toolbarTitle,
      WebView wvTermsofservice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBackPress = ivBackPress;
    this.parentTermsofservice = parentTermsofservice;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wvTermsofservice = wvTermsofservice;
  }

  @NonNull
  public static FragmentPrivacyAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached and uses root
    // only to supply layout params.
    return ViewDataBinding.<FragmentPrivacyAndPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyAndPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentPrivacyAndPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_policy, null, false, component);
  }

  public static FragmentPrivacyAndPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPrivacyAndPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_privacy_and_policy inflation for DataBindingUtil to
    // build this binding around it.
    return (FragmentPrivacyAndPolicyBinding)bind(component, view, R.layout.fragment_privacy_and_policy);
  }
}

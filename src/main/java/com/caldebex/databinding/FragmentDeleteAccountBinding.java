/*
 * Declares the view handles for the delete-account screen's layout, plus static factories that
 * inflate it. inflate resolves the layout by its resource id through
 * ViewDataBinding.inflateInternal. It returns the binding whose constructor has stored each view
 * in a final field. emptyView is a nested binding for an included layout and may be null.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @Nullable
  public final EmptyListLayoutBinding emptyView;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewHeader;

  /**
   * Arguments must arrive in field order; the subclass supplies them from its bindings array.
   */
  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, EmptyListLayoutBinding emptyView,
      ImageView ivBackPress, LinearLayout llBuy, Toolbar toolbar, MaterialTextView toolbarTitle,
      TextView tvPrice, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.llBuy = llBuy;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPrice = tvPrice;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131558598 is the layout resource passed to inflateInternal. Under LayoutInflater rules, the
    // new view is added to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, 2131558598, root, attachToRoot, component);
  }
}

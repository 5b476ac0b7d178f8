/*
 * Declares typed fields for a device-list screen layout, including a nested binding for an
 * included empty-list layout. A subclass finds the views and passes them positionally to the
 * constructor, which stores each in a final field. The three-argument inflate supplies the default
 * component, and the four-argument inflate hands the layout resource to
 * ViewDataBinding.inflateInternal to inflate it and produce the binding.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentManageDeviceBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  /**
   * This is the binding of an included layout rather than a single view. The subclass sets it to
   * null when the included view is absent, so callers must check for null.
   */
  public final EmptyListLayoutBinding emptyView;

  public final ImageView ivBackPress;

  public final RecyclerView rvDeviceList;

  public final Toolbar toolbar;

  public final MaterialTextView toolbarTitle;

  /**
   * The header view; this class only stores the reference.
   */
  public final View viewHeader;

  /**
   * The argument order must match the positional order the subclass uses. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public FragmentManageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EmptyListLayoutBinding emptyView, ImageView ivBackPress,
      RecyclerView rvDeviceList, Toolbar toolbar, MaterialTextView toolbarTitle, View viewHeader) {
    // Java requires the superclass call first. It runs before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.ivBackPress = ivBackPress;
    this.rvDeviceList = rvDeviceList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewHeader = viewHeader;
  }

  public static FragmentManageDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Takes whatever component DataBindingUtil currently holds as the default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentManageDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the layout resource into parent, attaching it only when attachToParent is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<FragmentManageDeviceBinding>inflateInternal(inflater, 2131558618, parent, attachToParent, component);
  }
}

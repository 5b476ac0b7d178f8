/*
 * Declares typed, final fields for the views of a logout-users layout, together with static
 * factories that inflate that layout. A concrete subclass extracts the views and passes them to
 * the constructor, which stores each one once. The three-argument inflate fills in the default
 * binding component and delegates to the four-argument form. That form passes the layout resource
 * to ViewDataBinding.inflateInternal, which inflates the layout and returns the binding for it.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a subclass can decide how each view is found. This class only holds the views
 * and offers the inflate entry points.
 */
public abstract class FragmentLogoutUsersBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView2;

  public final MaterialTextView changePhoneText;

  public final MaterialTextView changeText;

  public final ImageView iconClose;

  public final LinearLayout llCurrentPhoneNumber;

  public final LinearLayout loginRestrictionText;

  public final TextView logoutAllDevicesText;

  public final MaterialTextView logoutHeaderText;

  public final MaterialTextView logoutUserDescriptionText;

  /**
   * The root view of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  public final CoordinatorLayout parentLogin;

  /**
   * The list view that shows users; this class only holds the reference.
   */
  public final RecyclerView rvLoggedInUsers;

  public final RelativeLayout signoutContinue;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. View
   * arguments must arrive in this exact order, because subclasses pass them positionally and Java
   * matches them by position only.
   */
  public FragmentLogoutUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, MaterialTextView changePhoneText,
      MaterialTextView changeText, ImageView iconClose, LinearLayout llCurrentPhoneNumber,
      LinearLayout loginRestrictionText, TextView logoutAllDevicesText,
      MaterialTextView logoutHeaderText, MaterialTextView logoutUserDescriptionText,
      CoordinatorLayout parentLogin, RecyclerView rvLoggedInUsers,
      RelativeLayout signoutContinue) {
    // Calls the superclass first, as Java requires, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.changePhoneText = changePhoneText;
    this.changeText = changeText;
    this.iconClose = iconClose;
    this.llCurrentPhoneNumber = llCurrentPhoneNumber;
    this.loginRestrictionText = loginRestrictionText;
    this.logoutAllDevicesText = logoutAllDevicesText;
    this.logoutHeaderText = logoutHeaderText;
    this.logoutUserDescriptionText = logoutUserDescriptionText;
    this.parentLogin = parentLogin;
    this.rvLoggedInUsers = rvLoggedInUsers;
    this.signoutContinue = signoutContinue;
  }

  public static FragmentLogoutUsersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null if
    // none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLogoutUsersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    // With attachToParent true, the inflated view is added to parent. The result is cast to this
    // binding type through the generic parameter.
    return ViewDataBinding.<FragmentLogoutUsersBinding>inflateInternal(inflater, 2131558617, parent, attachToParent, component);
  }
}

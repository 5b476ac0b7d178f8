/*
 * Declares typed fields for a bottom-sheet layout that contains a scrollable list and a button,
 * plus static inflate factories. A subclass collects the views and passes them to the constructor,
 * which stores each in a final field. The three-argument inflate supplies DataBindingUtil's
 * default component and delegates to the four-argument inflate. That form calls
 * ViewDataBinding.inflateInternal with the layout resource to inflate the layout and return the
 * binding.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a subclass decides how views are found, while callers use only these fields and
 * the inflate methods.
 */
public abstract class FragmentMaturityBottomSheetBinding extends ViewDataBinding {
  public final AppCompatButton buttonVerifyOtp;

  public final MaterialTextView loginHeaderText;

  public final RecyclerView maturityRecyclerView;

  public final NestedScrollView nestedScrollview;

  /**
   * The layout's root view, which the subclass takes from slot 0.
   */
  public final CoordinatorLayout parentLogin;

  public final ConstraintLayout passwordScreen;

  /**
   * Views are matched to fields purely by position. A subclass that passes arguments in a
   * different order would assign views to the wrong fields or fail its casts.
   */
  public FragmentMaturityBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonVerifyOtp,
      MaterialTextView loginHeaderText, RecyclerView maturityRecyclerView,
      NestedScrollView nestedScrollview, CoordinatorLayout parentLogin,
      ConstraintLayout passwordScreen) {
    // Runs the superclass constructor before any final field is set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyOtp = buttonVerifyOtp;
    this.loginHeaderText = loginHeaderText;
    this.maturityRecyclerView = maturityRecyclerView;
    this.nestedScrollview = nestedScrollview;
    this.parentLogin = parentLogin;
    this.passwordScreen = passwordScreen;
  }

  public static FragmentMaturityBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the current default component, which may be null if none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMaturityBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the layout resource, attaching it to parent only when attachToParent is true, and
    // casts the result to this binding type.
    return ViewDataBinding.<FragmentMaturityBottomSheetBinding>inflateInternal(inflater, 2131558619, parent, attachToParent, component);
  }
}

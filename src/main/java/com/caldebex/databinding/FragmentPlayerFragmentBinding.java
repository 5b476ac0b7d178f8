/*
 * Abstract binding for the fragment_player_fragment layout that declares no view fields, so only
 * the root held by ViewDataBinding is available. Callers get an instance from one of the inflate
 * overloads or from bind on a root view that is already inflated. Every path hands
 * R.layout.fragment_player_fragment to ViewDataBinding, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldebex.R;

/**
 * Views of the fragment_player_fragment layout; the app code reads only the root.
 */
public abstract class FragmentPlayerFragmentBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the concrete subclass gives 0
   * because this layout observes nothing.
   */
  protected FragmentPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to that parent;
    // otherwise the parent only supplies layout params.
    return ViewDataBinding.<FragmentPlayerFragmentBinding>inflateInternal(inflater, R.layout.fragment_player_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root element's layout_ attributes
    // have no parent to be resolved against.
    return ViewDataBinding.<FragmentPlayerFragmentBinding>inflateInternal(inflater, R.layout.fragment_player_fragment, null, false, component);
  }

  public static FragmentPlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerFragmentBinding)bind(component, view, R.layout.fragment_player_fragment);
  }
}

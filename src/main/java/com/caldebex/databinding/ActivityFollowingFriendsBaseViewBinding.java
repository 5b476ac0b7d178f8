/*
 * Provides typed ways to inflate the activity_following_friends_base_view layout or to wrap a view
 * already inflated from it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout's id, and every bind overload reaches the base lookup. Where no component is passed,
 * DataBindingUtil's default component fills in. The class holds no view fields, so the root view
 * is the only way into the layout.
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
 * Views of the activity_following_friends_base_view layout; the app code reads only the root.
 */
public abstract class ActivityFollowingFriendsBaseViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityFollowingFriendsBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFollowingFriendsBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowingFriendsBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to a non-null root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityFollowingFriendsBaseViewBinding>inflateInternal(inflater, R.layout.activity_following_friends_base_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowingFriendsBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowingFriendsBaseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is attached nowhere and keeps no parent layout parameters.
    return ViewDataBinding.<ActivityFollowingFriendsBaseViewBinding>inflateInternal(inflater, R.layout.activity_following_friends_base_view, null, false, component);
  }

  public static ActivityFollowingFriendsBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowingFriendsBaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, since the lookup chooses the binding
    // class by the layout id.
    return (ActivityFollowingFriendsBaseViewBinding)bind(component, view, R.layout.activity_following_friends_base_view);
  }
}

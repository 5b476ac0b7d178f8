/*
 * Exposes the RecyclerView of the activity_list_player layout as a final field and supplies the
 * inflate and bind entry points that produce this binding. The constructor only stores the view a
 * subclass hands it. The inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach the base lookup. DataBindingUtil's default component is used when a caller gives
 * none.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldebex.R;

/**
 * Views of the list player screen: the player list.
 */
public abstract class ActivityListPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView playerList;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityListPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView playerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerList = playerList;
  }

  @NonNull
  public static ActivityListPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to a non-null root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityListPlayerBinding>inflateInternal(inflater, R.layout.activity_list_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityListPlayerBinding>inflateInternal(inflater, R.layout.activity_list_player, null, false, component);
  }

  public static ActivityListPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_list_player yields this type, because the lookup picks
    // the class by that layout id.
    return (ActivityListPlayerBinding)bind(component, view, R.layout.activity_list_player);
  }
}

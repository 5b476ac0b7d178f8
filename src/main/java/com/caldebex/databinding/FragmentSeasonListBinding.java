/*
 * Gives callers the single RecyclerView of fragment_season_list together with the static factories
 * for its binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_season_list. Every bind overload ends in ViewDataBinding.bind on an existing
 * view. Overloads without a component fill in DataBindingUtil's default component.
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
 * Views of the fragment_season_list layout that the app code reads.
 */
public abstract class FragmentSeasonListBinding extends ViewDataBinding {
  /**
   * Final, and assigned once by the constructor from the view the subclass looked up.
   */
  @NonNull
  public final RecyclerView rvSeasons;

  protected FragmentSeasonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSeasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSeasons = rvSeasons;
  }

  @NonNull
  public static FragmentSeasonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeasonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters, but the view is not added to
    // it.
    return ViewDataBinding.<FragmentSeasonListBinding>inflateInternal(inflater, R.layout.fragment_season_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeasonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentSeasonListBinding>inflateInternal(inflater, R.layout.fragment_season_list, null, false, component);
  }

  public static FragmentSeasonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSeasonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_season_list tree.
    return (FragmentSeasonListBinding)bind(component, view, R.layout.fragment_season_list);
  }
}

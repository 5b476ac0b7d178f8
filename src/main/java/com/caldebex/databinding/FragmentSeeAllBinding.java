/*
 * Holds the four views of fragment_see_all (an ImageView, a TabLayout, a MaterialTextView and a
 * ViewPager) and the static ways to get the binding. The inflate overloads create the views from
 * R.layout.fragment_see_all and bind them, while the bind overloads wrap an existing tree.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.caldebex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the fragment_see_all layout that the app code reads.
 */
public abstract class FragmentSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final TabLayout shocialTab;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * This is the androidx.viewpager ViewPager, so it is driven by a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpShocialDetails;

  /**
   * The fields are final and are set only here, from views the subclass found.
   */
  protected FragmentSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackPress,
      TabLayout shocialTab,
      MaterialTextView toolbarTitle,
      ViewPager vpShocialDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackPress = ivBackPress;
    this.shocialTab = shocialTab;
    this.toolbarTitle = toolbarTitle;
    this.vpShocialDetails = vpShocialDetails;
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; in both cases root may supply
    // layout parameters.
    return ViewDataBinding.<FragmentSeeAllBinding>inflateInternal(inflater, R.layout.fragment_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, which leaves attachment to the caller.
    return ViewDataBinding.<FragmentSeeAllBinding>inflateInternal(inflater, R.layout.fragment_see_all, null, false, component);
  }

  public static FragmentSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_see_all tree.
    return (FragmentSeeAllBinding)bind(component, view, R.layout.fragment_see_all);
  }
}

/*
 * Declares final view fields for a screen with an app bar, a toolbar with back icon and title,
 * background and profile images, a ConstraintLayout and a RecyclerView. The constructor stores
 * what it receives in parameter order. The static inflate methods obtain the concrete binding from
 * the library for a fixed layout id.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentProfilePicViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final ImageView profileImage;

  /**
   * The only list view here; this binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvStreaming;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  public FragmentProfilePicViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView background,
      ConstraintLayout clProfile, ImageView ivBackPress, ImageView profileImage,
      RecyclerView rvStreaming, Toolbar toolbar, MaterialTextView toolbarTitle) {
    // _localFieldCount is forwarded to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.clProfile = clProfile;
    this.ivBackPress = ivBackPress;
    this.profileImage = profileImage;
    this.rvStreaming = rvStreaming;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentProfilePicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfilePicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this class; with attachToRoot false, the tree uses root's layout
    // params but is not added to it.
    return ViewDataBinding.<FragmentProfilePicViewBinding>inflateInternal(inflater, 2131558645, root, attachToRoot, component);
  }
}

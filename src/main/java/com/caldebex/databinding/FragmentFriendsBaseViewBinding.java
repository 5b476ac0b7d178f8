/*
 * Holds typed references to the views of one layout and offers static inflate methods that create
 * the binding for it. A subclass finds the views and passes them to the constructor, which stores
 * them in public final fields for callers to use. The three-argument inflate supplies the default
 * binding component and delegates to the four-argument one. That overload asks
 * ViewDataBinding.inflateInternal to inflate the layout resource and build the concrete binding.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so a subclass supplies the view lookup and the rebind logic. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class FragmentFriendsBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final View dividerFriendsbase;

  /**
   * Binding of an included layout. It is null when the subclass did not find that layout's view,
   * so callers must check it before use.
   */
  @Nullable
  public final LayoutAllowPermissionBinding emptyFollowingFriends;

  @NonNull
  public final ImageView ivBackPress;

  @NonNull
  public final AppCompatImageView ivContactSync;

  @NonNull
  public final AppCompatImageView ivFacebookSync;

  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final AppCompatImageView ivSyncContactSuccess;

  @NonNull
  public final AppCompatImageView ivSyncFacebookSuccess;

  @NonNull
  public final AppCompatImageView ivSyncTwitterSuccess;

  @NonNull
  public final AppCompatImageView ivTwitterSync;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final RecyclerView rvMyfriends;

  @NonNull
  public final RecyclerView rvShocialFriends;

  @NonNull
  public final ShimmerFrameLayout shimmerMyfriends;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvFiendsHeader;

  @NonNull
  public final MaterialTextView tvMessanger;

  @NonNull
  public final MaterialTextView tvMyFriendsCount;

  @NonNull
  public final View viewParent;

  /**
   * Receives each view in declaration order and stores it unchanged. _localFieldCount goes to the
   * superclass and sets how many observed fields it tracks.
   */
  public FragmentFriendsBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppBarLayout appBarLayout, ConstraintLayout constraintLayout12,
                                           View dividerFriendsbase, LayoutAllowPermissionBinding emptyFollowingFriends, ImageView ivBackPress,
                                           AppCompatImageView ivContactSync, AppCompatImageView ivFacebookSync,
                                           AppCompatImageView ivInvite, AppCompatImageView ivSyncContactSuccess,
                                           AppCompatImageView ivSyncFacebookSuccess, AppCompatImageView ivSyncTwitterSuccess,
                                           AppCompatImageView ivTwitterSync, MaterialTextView materialTextView4,
                                           RecyclerView rvMyfriends, RecyclerView rvShocialFriends, ShimmerFrameLayout shimmerMyfriends,
                                           Toolbar toolbar, MaterialTextView toolbarTitle, MaterialTextView tvFiendsHeader,
                                           MaterialTextView tvMessanger, MaterialTextView tvMyFriendsCount, View viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout12 = constraintLayout12;
    this.dividerFriendsbase = dividerFriendsbase;
    this.emptyFollowingFriends = emptyFollowingFriends;
    this.ivBackPress = ivBackPress;
    this.ivContactSync = ivContactSync;
    this.ivFacebookSync = ivFacebookSync;
    this.ivInvite = ivInvite;
    this.ivSyncContactSuccess = ivSyncContactSuccess;
    this.ivSyncFacebookSuccess = ivSyncFacebookSuccess;
    this.ivSyncTwitterSuccess = ivSyncTwitterSuccess;
    this.ivTwitterSync = ivTwitterSync;
    this.materialTextView4 = materialTextView4;
    this.rvMyfriends = rvMyfriends;
    this.rvShocialFriends = rvShocialFriends;
    this.shimmerMyfriends = shimmerMyfriends;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFiendsHeader = tvFiendsHeader;
    this.tvMessanger = tvMessanger;
    this.tvMyFriendsCount = tvMyFriendsCount;
    this.viewParent = viewParent;
  }

  /**
   * Uses the component set through DataBindingUtil, which may be null, and forwards to the
   * overload below.
   */
  @NonNull
  public static FragmentFriendsBaseViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. attachToRoot decides whether the inflated view is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static FragmentFriendsBaseViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id must be the layout whose views the subclass maps. inflateInternal
    // inflates it and returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<FragmentFriendsBaseViewBinding>inflateInternal(inflater, 2131558606, root, attachToRoot, component);
  }
}

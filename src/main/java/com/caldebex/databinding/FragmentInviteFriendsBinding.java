/*
 * Holds typed references to the views of the invite-friends layout and offers static methods that
 * inflate R.layout.fragment_invite_friends. The concrete subclass reads every view from its
 * bindings array and hands them to the constructor, which stores each one in a final public field.
 * Two fields, allowPermission and emptyInvitesFriends, wrap included layouts and may be null. The
 * three-argument inflate forwards to the four-argument one with the default component, which
 * delegates to ViewDataBinding.inflateInternal.
 */
package com.caldebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.caldebex.R;

public abstract class FragmentInviteFriendsBinding extends ViewDataBinding {

  /**
   * Binding for an included permission-prompt layout; null when its view is missing from the
   * inflated tree.
   */
  @Nullable
  public final LayoutAllowPermissionBinding allowPermission;

  @NonNull
  public final ConstraintLayout clInviteMore;

  /**
   * Binding for an included empty-state layout; it may be null for the same reason as
   * allowPermission.
   */
  @Nullable
  public final EmptyFollowingFriendsBinding emptyInvitesFriends;

  @NonNull
  public final AppCompatImageView ivCloseFriends;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMessenger;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivWhatsapp;

  @NonNull
  public final RecyclerView rvContactSync;

  @NonNull
  public final ShimmerFrameLayout shimmerContact;

  @NonNull
  public final MaterialTextView tvInviteFriendsSubHeader;

  @NonNull
  public final MaterialTextView tvInviteHeader;

  @NonNull
  public final MaterialTextView tvMail;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvMessanger;

  @NonNull
  public final MaterialTextView tvWhatsapp;

  @NonNull
  public final View viewParent;

  /**
   * Arguments map one-to-one onto fields of the same name. Six are AppCompatImageView and six are
   * MaterialTextView, so the subclass must keep this exact order. A swap would compile but attach,
   * for example, the email icon to the message field.
   */
  public FragmentInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAllowPermissionBinding allowPermission,
      ConstraintLayout clInviteMore, EmptyFollowingFriendsBinding emptyInvitesFriends,
      AppCompatImageView ivCloseFriends, AppCompatImageView ivEmail, AppCompatImageView ivMessage,
      AppCompatImageView ivMessenger, AppCompatImageView ivMore, AppCompatImageView ivWhatsapp,
      RecyclerView rvContactSync, ShimmerFrameLayout shimmerContact,
      MaterialTextView tvInviteFriendsSubHeader, MaterialTextView tvInviteHeader,
      MaterialTextView tvMail, MaterialTextView tvMessage, MaterialTextView tvMessanger,
      MaterialTextView tvWhatsapp, View viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowPermission = allowPermission;
    this.clInviteMore = clInviteMore;
    this.emptyInvitesFriends = emptyInvitesFriends;
    this.ivCloseFriends = ivCloseFriends;
    this.ivEmail = ivEmail;
    this.ivMessage = ivMessage;
    this.ivMessenger = ivMessenger;
    this.ivMore = ivMore;
    this.ivWhatsapp = ivWhatsapp;
    this.rvContactSync = rvContactSync;
    this.shimmerContact = shimmerContact;
    this.tvInviteFriendsSubHeader = tvInviteFriendsSubHeader;
    this.tvInviteHeader = tvInviteHeader;
    this.tvMail = tvMail;
    this.tvMessage = tvMessage;
    this.tvMessanger = tvMessanger;
    this.tvWhatsapp = tvWhatsapp;
    this.viewParent = viewParent;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned root view.
    return ViewDataBinding.<FragmentInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_friends, root, attachToRoot, component);
  }
}

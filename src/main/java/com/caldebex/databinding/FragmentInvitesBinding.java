/*
 * Exposes the invites list view along with bindings for an included empty-state layout and an
 * included shimmer placeholder. Both included bindings may be null, because the subclass builds
 * them only when their views are found. Unlike the other bindings in this document, this class
 * declares no inflate methods.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInvitesBinding extends ViewDataBinding {

  @Nullable
  public final EmptyFollowingFriendsBinding emptyInvitesFriends;

  @NonNull
  public final RecyclerView rvInvites;

  @Nullable
  public final ShimmerMyHistoryBinding shimmerInvites;

  /**
   * The subclass passes the three references in this order, with zero observed local fields.
   */
  public FragmentInvitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyFollowingFriendsBinding emptyInvitesFriends, RecyclerView rvInvites,
      ShimmerMyHistoryBinding shimmerInvites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInvitesFriends = emptyInvitesFriends;
    this.rvInvites = rvInvites;
    this.shimmerInvites = shimmerInvites;
  }
}

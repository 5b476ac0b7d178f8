/*
 * Holds an included layout binding, which may be null, and a RecyclerView, both stored once by the
 * constructor from views a subclass found.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFriendsRatingBinding extends ViewDataBinding {
  @Nullable
  public final LayoutEmptyViewFriendsBinding emptyFollowingFriends;

  @NonNull
  public final RecyclerView rvRating;

  public FragmentFriendsRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyViewFriendsBinding emptyFollowingFriends, RecyclerView rvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFollowingFriends = emptyFollowingFriends;
    this.rvRating = rvRating;
  }
}

package com.caldebex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the bound views of one layout. emptyFollowingFriends is a nested binding and is null
 * when its view was not found.
 */
public abstract class FragmentMyFriendsBinding extends ViewDataBinding {

    public final com.caldebex.databinding.EmptyFollowingFriendsBinding emptyFollowingFriends;
    public final androidx.recyclerview.widget.RecyclerView rvMyfriends;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerMyfriends;
    public final com.google.android.material.textview.MaterialTextView tvMyFriendsCount;
    public final com.google.android.material.textview.MaterialTextView tvSortByMyfriend;


    /**
     * Creates the binding with its bound views.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param emptyFollowingFriends      the empty following friends
     * @param rvMyfriends       the rv myfriends
     * @param shimmerMyfriends       the shimmer myfriends
     * @param tvMyFriendsCount   the tv my friends count
     * @param tvSortByMyfriend      the tv sort by myfriend
     */
    public FragmentMyFriendsBinding(
            final java.lang.Object _bindingComponent, final View _root, final int _localFieldCount,
            final com.caldebex.databinding.EmptyFollowingFriendsBinding emptyFollowingFriends,
            final androidx.recyclerview.widget.RecyclerView rvMyfriends,
            final com.facebook.shimmer.ShimmerFrameLayout shimmerMyfriends,
            final com.google.android.material.textview.MaterialTextView tvMyFriendsCount,
            final com.google.android.material.textview.MaterialTextView tvSortByMyfriend) {
        // Both text views share a type. A subclass that swaps tvMyFriendsCount and
        // tvSortByMyfriend still compiles but binds the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFollowingFriends = emptyFollowingFriends;
        this.rvMyfriends = rvMyfriends;
        this.shimmerMyfriends = shimmerMyfriends;
        this.tvMyFriendsCount = tvMyFriendsCount;
        this.tvSortByMyfriend = tvSortByMyfriend;
    }

}

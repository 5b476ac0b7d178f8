/*
 * Connects the views of one layout to the fields declared in FragmentFriendsBaseViewBinding and
 * tracks a single dirty flag. The short constructor has mapBindings gather 29 views into an array,
 * using sViewsWithIds for id lookups and view tags for the rest. The long constructor casts the
 * slots and passes 22 of them to the base class. It keeps the root container, a LinearLayout and
 * five included bindings itself. Nothing is bound to variables, so a rebind only clears the flag.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFriendsBaseViewBindingImpl extends FragmentFriendsBaseViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot; slots 2 and 8 to 28 come from ids.
        // Slots 0, 1 and 3 to 7 have no entry and can only be filled from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362447, 2);
        sViewsWithIds.put(2131361964, 8);
        sViewsWithIds.put(2131363897, 9);
        sViewsWithIds.put(2131362737, 10);
        sViewsWithIds.put(2131363905, 11);
        sViewsWithIds.put(2131362343, 12);
        sViewsWithIds.put(2131364040, 13);
        sViewsWithIds.put(2131362196, 14);
        sViewsWithIds.put(2131362777, 15);
        sViewsWithIds.put(2131362891, 16);
        sViewsWithIds.put(2131362902, 17);
        sViewsWithIds.put(2131362790, 18);
        sViewsWithIds.put(2131362893, 19);
        sViewsWithIds.put(2131362892, 20);
        sViewsWithIds.put(2131364085, 21);
        sViewsWithIds.put(2131363055, 22);
        sViewsWithIds.put(2131362813, 23);
        sViewsWithIds.put(2131364419, 24);
        sViewsWithIds.put(2131364100, 25);
        sViewsWithIds.put(2131363576, 26);
        sViewsWithIds.put(2131363595, 27);
        sViewsWithIds.put(2131363697, 28);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 to mboundView15 wrap slots 3 to 7, and each is null when its slot was not
     * found.
     */
    @Nullable
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView11;
    @Nullable
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView12;
    @Nullable
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView13;
    @Nullable
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView14;
    @Nullable
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView15;
    /**
     * Begins as -1, so a new binding reads as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentFriendsBaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 29 covers slots 0 to 28, so every value in sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentFriendsBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The order must match the base constructor exactly. For example, the id entry with value
        // 2 puts that view in bindings[2]. That slot is wrapped by
        // LayoutAllowPermissionBinding.bind and becomes emptyFollowingFriends, or null if the view
        // is absent.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[12]
            , bindings[2] != null ? com.caldebex.databinding.LayoutAllowPermissionBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.view.View) bindings[24]
            );
        // Slots 0 and 1 are kept here rather than in the base class, and each tag is cleared right
        // after the cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The same included layout type is bound five times, once for each of slots 3 to 7.
        this.mboundView11 = bindings[3] != null ? com.caldebex.databinding.SkeletonMyfriendsListBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.caldebex.databinding.SkeletonMyfriendsListBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? com.caldebex.databinding.SkeletonMyfriendsListBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? com.caldebex.databinding.SkeletonMyfriendsListBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = bindings[7] != null ? com.caldebex.databinding.SkeletonMyfriendsListBinding.bind((android.view.View) bindings[7]) : null;
        // Links the binding to the root view; invalidateAll then marks it dirty and schedules the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag used here. requestRebind is called outside the
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound values to update, so this step only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, meaning no variable is taken.
        return false;
    }

}

/*
 * Concrete binding for the invite-friends layout. The static sViewsWithIds table places id-bearing
 * views in slots 2, 3 and 14 to 29 of a 30-slot array built by mapBindings. The constructor casts
 * those slots to the parent's field types and wraps the two included layouts when present. It also
 * binds ten skeleton list rows from slots 4 to 13 and keeps the root and a LinearLayout from slots
 * 0 and 1. The layout has no variables, so rebinding only sets and clears one dirty flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

public class FragmentInviteFriendsBindingImpl extends FragmentInviteFriendsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads; for example,
        // R.id.rvContactSync goes to slot 28, which is cast to RecyclerView. Slots 0, 1 and 4 to
        // 13 have no entry in this table.
        sViewsWithIds.put(R.id.emptyInvitesFriends, 2);
        sViewsWithIds.put(R.id.allowPermission, 3);
        sViewsWithIds.put(R.id.tvInviteHeader, 14);
        sViewsWithIds.put(R.id.tvInviteFriendsSubHeader, 15);
        sViewsWithIds.put(R.id.ivCloseFriends, 16);
        sViewsWithIds.put(R.id.clInviteMore, 17);
        sViewsWithIds.put(R.id.ivMessage, 18);
        sViewsWithIds.put(R.id.tvMessage, 19);
        sViewsWithIds.put(R.id.ivWhatsapp, 20);
        sViewsWithIds.put(R.id.tvWhatsapp, 21);
        sViewsWithIds.put(R.id.ivMessenger, 22);
        sViewsWithIds.put(R.id.tvMessanger, 23);
        sViewsWithIds.put(R.id.ivEmail, 24);
        sViewsWithIds.put(R.id.tvMail, 25);
        sViewsWithIds.put(R.id.ivMore, 26);
        sViewsWithIds.put(R.id.viewParent, 27);
        sViewsWithIds.put(R.id.rvContactSync, 28);
        sViewsWithIds.put(R.id.shimmerContact, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView11;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView110;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView12;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView13;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView14;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView15;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView16;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView17;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView18;
    @Nullable
    public final com.caldebex.databinding.SkeletonContactyncListBinding mboundView19;

    public FragmentInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length, one more than the highest slot used, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example,
        // ivEmail comes from slot 24 while ivMessage comes from slot 18. Slots 3 and 2 are wrapped
        // as included-layout bindings only when non-null, so missing views yield null fields
        // instead of a failed bind.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? com.caldebex.databinding.LayoutAllowPermissionBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (bindings[2] != null) ? com.caldebex.databinding.EmptyFollowingFriendsBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.view.View) bindings[27]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once the view is read, and
        // setRootTag then attaches this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a LinearLayout that is kept here but not exposed through the parent class.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ten skeleton row bindings come from slots 4 to 13, and each is null if its slot is
        // empty. The field names do not follow slot order: mboundView110 reads slot 13, while
        // mboundView12 to mboundView19 read slots 5 to 12.
        this.mboundView11 = (bindings[4] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView110 = (bindings[13] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView12 = (bindings[5] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView13 = (bindings[6] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView14 = (bindings[7] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView15 = (bindings[8] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView16 = (bindings[9] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView17 = (bindings[10] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView18 = (bindings[11] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView19 = (bindings[12] != null) ? com.caldebex.databinding.SkeletonContactyncListBinding.bind((android.view.View) bindings[12]) : null;
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind runs on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty; the layout has no variables that need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock, so the rebind request is not made while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards writes, so the flag is read consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so binding only resets the flag, and hasPendingBindings returns
        // false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

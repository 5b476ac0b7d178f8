/*
 * Builds the binding for this layout from an already inflated view tree. mapBindings walks the
 * tree into a 20-slot array. The three-argument constructor then casts the slots into the base
 * fields and nine shimmer item bindings, tags the root and schedules the first binding pass. The
 * layout has no variables or observable fields, so mDirtyFlags only records whether that pass is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the object's lock.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout view ids to binding indexes
        sViewsWithIds.put(2131362455, 2);
        // Each entry maps a view id to a slot. This one makes mapBindings place the view with that
        // id in bindings[12], which the constructor casts to AppBarLayout.
        sViewsWithIds.put(2131361964, 12);
        sViewsWithIds.put(2131363897, 13);
        sViewsWithIds.put(2131362737, 14);
        sViewsWithIds.put(2131363905, 15);
        sViewsWithIds.put(2131364104, 16);
        sViewsWithIds.put(2131364414, 17);
        sViewsWithIds.put(2131363577, 18);
        // The highest slot used is 19, which is why mapBindings is asked for 20 slots.
        sViewsWithIds.put(2131363264, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * The nine shimmer fields read slots 3 to 11, so the name suffix is not the slot: mboundView11
     * comes from bindings[3] and mboundView19 from bindings[11].
     */
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView11;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView12;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView13;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView14;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView15;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView16;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView17;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView18;
    @NonNull
    public final com.caldebex.databinding.ShimmerNotificationTypeOneBinding mboundView19;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super must come first. Each cast must match the view actually held in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (bindings[2] != null) ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Field initializers have already run once super returned, so the flag is all ones here as
        // well; invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root view, so that view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // An empty slot leaves the field null instead of calling bind.
        this.mboundView11 = (bindings[3] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = (bindings[4] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = (bindings[5] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = (bindings[6] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = (bindings[7] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = (bindings[8] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView17 = (bindings[9] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView18 = (bindings[10] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView19 = (bindings[11] != null) ? com.caldebex.databinding.ShimmerNotificationTypeOneBinding.bind((android.view.View) bindings[11]) : null;
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind that may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock before requestRebind, so both the scheduled pass and
        // hasPendingBindings see the pending work.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or from invalidateAll until executeBindings resets the
        // flag to 0.
        synchronized(this) {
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
        // Empty because the constructor declares zero observable fields, so no change is ever
        // reported and nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so a pass only resets the flag, under the same lock
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

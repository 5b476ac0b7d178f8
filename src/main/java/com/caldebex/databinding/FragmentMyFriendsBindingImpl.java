/*
 * Gives FragmentMyFriendsBinding its concrete wiring: mapBindings fills 12 slots, the five keyed
 * ids land in slots 2 and 8 to 11, and the constructor passes five slots to the parent while
 * keeping the root, a LinearLayout and five skeleton wrappers. There are no variables or observed
 * fields, so the methods below only set, read and clear a pending-rebind flag under the instance
 * lock.
 */
package com.caldebex.databinding;

import android.view.View;

public class FragmentMyFriendsBindingImpl extends FragmentMyFriendsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 3 to 7 have no key here.
        sViewsWithIds.put(2131362447, 2);
        sViewsWithIds.put(2131364100, 8);
        sViewsWithIds.put(2131364183, 9);
        sViewsWithIds.put(2131363576, 10);
        sViewsWithIds.put(2131363697, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView11;
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView12;
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView13;
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView14;
    public final com.caldebex.databinding.SkeletonMyfriendsListBinding mboundView15;

    public FragmentMyFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMyFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments come from slots 2, 10, 11, 8 and 9 in that order; only slot 2 is
        // wrapped as an included layout, and it is null when the slot is empty.
        super(bindingComponent, root, 0
            , bindings[2] != null ? EmptyFollowingFriendsBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Field suffixes do not match slot numbers: mboundView11 takes slot 3 and mboundView15
        // takes slot 7, and each wrapper is null when its slot holds no view.
        this.mboundView11 = bindings[3] != null ? SkeletonMyfriendsListBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? SkeletonMyfriendsListBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? SkeletonMyfriendsListBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? SkeletonMyfriendsListBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = bindings[7] != null ? SkeletonMyfriendsListBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // This is the last step, so all final fields exist before the flag goes from all ones to
        // 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing; true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

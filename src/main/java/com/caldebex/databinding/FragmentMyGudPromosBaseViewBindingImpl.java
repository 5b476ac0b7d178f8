/*
 * Concrete binding for FragmentMyGudPromosBaseViewBinding: mapBindings fills 9 slots, seven of
 * them keyed by the static table, and the constructor passes seven slots to the parent and keeps
 * the root and one extra empty-layout wrapper. A pending-rebind flag, guarded by the instance
 * lock, is the only state the methods share.
 */
package com.caldebex.databinding;

import android.view.View;

public class FragmentMyGudPromosBaseViewBindingImpl extends FragmentMyGudPromosBaseViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362455, 1);
        sViewsWithIds.put(2131363683, 2);
        // Slots 0 and 3 have no key; slot 3 is read below as an included layout.
        sViewsWithIds.put(2131361964, 4);
        sViewsWithIds.put(2131363897, 5);
        sViewsWithIds.put(2131362737, 6);
        sViewsWithIds.put(2131363905, 7);
        sViewsWithIds.put(2131363581, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.caldebex.databinding.EmptyLayoutBinding mboundView01;

    public FragmentMyGudPromosBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMyGudPromosBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments come from slots 4, 1, 6, 8, 2, 5, 7; slots 1 and 2 become
        // included-layout wrappers, each null when its slot is empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , bindings[1] != null ? EmptyListLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , bindings[2] != null ? PromosShimmerSkeletonBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The same null rule applies to slot 3, which is kept here rather than passed to the
        // parent.
        this.mboundView01 = bindings[3] != null ? EmptyLayoutBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Runs after all fields are assigned, replacing the all-ones initial flag with 0x1 before
        // requesting a rebind.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is all a rebind does; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for FragmentMyHistoryBinding: mapBindings fills 11 slots, the static table keys
 * slots 1, 2 and 4 to 10, and the constructor forwards nine slots to the parent while keeping the
 * root and a second empty-layout wrapper. The only shared state is the pending-rebind flag, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears under the instance lock.
 */
package com.caldebex.databinding;

import android.view.View;

public class FragmentMyHistoryBindingImpl extends FragmentMyHistoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 3 has no key; the constructor still reads both.
        sViewsWithIds.put(2131362455, 1);
        sViewsWithIds.put(2131363694, 2);
        sViewsWithIds.put(2131361964, 4);
        sViewsWithIds.put(2131363897, 5);
        sViewsWithIds.put(2131362737, 6);
        sViewsWithIds.put(2131363905, 7);
        sViewsWithIds.put(2131363988, 8);
        sViewsWithIds.put(2131362351, 9);
        sViewsWithIds.put(2131363575, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.caldebex.databinding.EmptyLayoutBinding mboundView01;

    public FragmentMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed to the parent is slots 4, 9, 1, 6, 10, 2, 5, 7, 8; slots 1 and 2 are
        // wrapped as included layouts and become null if empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.view.View) bindings[9]
            , bindings[1] != null ? EmptyListLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , bindings[2] != null ? ShimmerMyHistoryBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Null when slot 3 holds no view, so callers must check before use.
        this.mboundView01 = bindings[3] != null ? EmptyLayoutBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Called once the fields are final, turning the all-ones initial flag into 0x1 and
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

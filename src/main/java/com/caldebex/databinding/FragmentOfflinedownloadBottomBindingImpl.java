/*
 * Builds this layout's binding from an inflated tree whose root is a CoordinatorLayout.
 * mapBindings fills 10 slots from the id table, and the three-argument constructor casts them into
 * the base fields. It then clears the root's tag, registers the binding on the root and schedules
 * the first pass. The layout has no variables or observable fields, so mDirtyFlags only marks
 * whether that pass is pending.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOfflinedownloadBottomBindingImpl extends FragmentOfflinedownloadBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout view ids to binding indexes
        sViewsWithIds.put(2131362953, 1);
        sViewsWithIds.put(2131363276, 2);
        sViewsWithIds.put(2131363579, 3);
        sViewsWithIds.put(2131362352, 4);
        // Example: the view with this id goes to bindings[5], which the constructor casts to the
        // Group field.
        sViewsWithIds.put(2131362291, 5);
        sViewsWithIds.put(2131363270, 6);
        sViewsWithIds.put(2131363966, 7);
        sViewsWithIds.put(2131363268, 8);
        // Slot 9 is the highest, hence the 10 passed to mapBindings.
        sViewsWithIds.put(2131362401, 9);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOfflinedownloadBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOfflinedownloadBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 9 both hold an AppCompatButton, and slots 1 and 4 both hold a plain View.
        // Exchanging either pair of indices would run without error but bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it schedules a rebind that can call
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * A pass has nothing to bind and only resets the flag, under the lock that invalidateAll also
     * holds.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds this layout's binding from an inflated view tree. mapBindings fills 14 slots using the id
 * table. The three-argument constructor casts the slots into the base fields and keeps the root,
 * then tags the root and schedules the first binding pass. mDirtyFlags only tracks whether that
 * pass is pending, because the layout declares no variables or observable fields.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOfflineDownloadSeriesBindingImpl extends FragmentOfflineDownloadSeriesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout view ids to binding indexes
        sViewsWithIds.put(2131361964, 1);
        // Example: the view with this id lands in bindings[2], which the constructor casts to
        // Toolbar.
        sViewsWithIds.put(2131363897, 2);
        sViewsWithIds.put(2131362737, 3);
        sViewsWithIds.put(2131362779, 4);
        sViewsWithIds.put(2131363898, 5);
        sViewsWithIds.put(2131363905, 6);
        sViewsWithIds.put(2131363999, 7);
        sViewsWithIds.put(2131364015, 8);
        sViewsWithIds.put(2131364014, 9);
        sViewsWithIds.put(2131362474, 10);
        sViewsWithIds.put(2131364013, 11);
        sViewsWithIds.put(2131364414, 12);
        // Slot 13 is the highest, so mapBindings is asked for 14 slots.
        sViewsWithIds.put(2131363591, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOfflineDownloadSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentOfflineDownloadSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four TextView slots are not in field order (10, 11, 9, 8). Because they share a
        // type, a swapped index casts without error and binds the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag that was used while mapping, so the view's tag is free again.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Comes after all fields are set because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock before requesting the rebind, so hasPendingBindings reports
        // true until the pass runs.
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
     * There is nothing to evaluate, so a pass only resets the flag, under the lock it shares with
     * invalidateAll.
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

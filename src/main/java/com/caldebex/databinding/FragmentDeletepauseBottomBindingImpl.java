/*
 * The concrete binding for this layout has mapBindings fill an 18-slot array from the inflated
 * tree. The constructor casts slots 1 to 17 into the parent's fields and keeps the
 * CoordinatorLayout root from slot 0. There are no included layouts or variables. After setup, the
 * binding only tracks whether a rebind is pending, and a rebind just clears that flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDeletepauseBottomBindingImpl extends FragmentDeletepauseBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends one view id to one slot. For example, id 2131362953 fills slot 1, which
        // becomes lineViewOffdownload, and id 2131362401 fills slot 17, which becomes
        // dumpSpaceOffdownload. Each of the 17 non-root slots is listed once.
        sViewsWithIds.put(2131362953, 1);
        sViewsWithIds.put(2131362641, 2);
        sViewsWithIds.put(2131363276, 3);
        sViewsWithIds.put(2131363667, 4);
        sViewsWithIds.put(2131363275, 5);
        sViewsWithIds.put(2131364108, 6);
        sViewsWithIds.put(2131363664, 7);
        sViewsWithIds.put(2131363271, 8);
        sViewsWithIds.put(2131364106, 9);
        sViewsWithIds.put(2131362402, 10);
        sViewsWithIds.put(2131363669, 11);
        sViewsWithIds.put(2131362313, 12);
        sViewsWithIds.put(2131363661, 13);
        sViewsWithIds.put(2131363273, 14);
        sViewsWithIds.put(2131363269, 15);
        sViewsWithIds.put(2131363272, 16);
        sViewsWithIds.put(2131362401, 17);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDeletepauseBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 for the root plus slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentDeletepauseBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parameter order, the Groups come from slots 12, 13, 7, 4 and 11. A slot holding a
        // view of another type would throw ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's marker tag so the tag is free for app code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the requested rebind sees every field assigned. It replaces the all-ones
        // starting flag with 1.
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
        // Accepts any id, keeps nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

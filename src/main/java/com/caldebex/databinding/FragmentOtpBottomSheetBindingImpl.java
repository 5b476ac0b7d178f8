/*
 * Builds this layout's binding from an inflated view tree. mapBindings fills 13 slots from the id
 * table, and the three-argument constructor casts them into the base fields. The root slot goes to
 * parentLogin rather than to a separate root field. The constructor then clears the root's tag,
 * registers the binding on the root and schedules the first pass, and mDirtyFlags just tracks
 * whether that pass is pending.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOtpBottomSheetBindingImpl extends FragmentOtpBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout view ids to binding indexes
        sViewsWithIds.put(2131363241, 1);
        // Example: the view with this id lands in bindings[2], which becomes passwordScreen as a
        // ConstraintLayout.
        sViewsWithIds.put(2131363335, 2);
        sViewsWithIds.put(2131362999, 3);
        sViewsWithIds.put(2131363782, 4);
        sViewsWithIds.put(2131363309, 5);
        sViewsWithIds.put(2131362428, 6);
        sViewsWithIds.put(2131362438, 7);
        sViewsWithIds.put(2131363467, 8);
        sViewsWithIds.put(2131364153, 9);
        sViewsWithIds.put(2131363883, 10);
        sViewsWithIds.put(2131363365, 11);
        // Slot 12 is the highest, so 13 slots are requested.
        sViewsWithIds.put(2131362048, 12);
    }

    public FragmentOtpBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOtpBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root CoordinatorLayout and is passed as parentLogin. No entry in the
        // id table maps to slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.mivavik.otpcustomview.otpedittext.OtpTextView) bindings[6]
            , (com.mivavik.otpcustomview.otpedittext.OtpTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mDirtyFlags = -1;
        // parentLogin is the root, so this clears the root's tag that was used during mapping.
        this.parentLogin.setTag(null);
        setRootTag(root);
        // Must follow the field assignments because it schedules a rebind.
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
        // Returns true from construction or from invalidateAll until executeBindings resets the
        // flag.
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


    /**
     * No observable fields are declared (the count is 0), so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only resets the flag, under the same lock as invalidateAll and hasPendingBindings.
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

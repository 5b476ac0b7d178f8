/*
 * Wires the views of the gender bottom sheet layout into GenderBottomSheetBinding's fields and
 * keeps a dirty flag, with no data variables to bind. mapBindings fills an eight-slot array, and
 * the three-argument constructor casts each slot into its parent-constructor argument.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public class GenderBottomSheetBindingImpl extends GenderBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings matches each key against view ids, and the value gives the array slot; slot
        // 0 stays the root, so these entries fill slots 1 through 7.
        sViewsWithIds.put(2131362617, 1);
        sViewsWithIds.put(2131364328, 2);
        sViewsWithIds.put(2131362616, 3);
        sViewsWithIds.put(2131364329, 4);
        sViewsWithIds.put(2131362619, 5);
        sViewsWithIds.put(2131362615, 6);
        sViewsWithIds.put(2131362618, 7);
    }

    public GenderBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public GenderBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slots: genderCancel takes slot 6
        // and genderMale takes slot 1. Changing a value in sViewsWithIds without changing the
        // matching cast here hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (MaterialRadioButton) bindings[3]
            , (MaterialRadioButton) bindings[1]
            , (AppCompatButton) bindings[7]
            , (MaterialRadioButton) bindings[5]
            , (View) bindings[2]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.viewParentGender.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not promise atomic writes to a plain long, so the reads and writes of
        // mDirtyFlags in these three methods all take this lock.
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

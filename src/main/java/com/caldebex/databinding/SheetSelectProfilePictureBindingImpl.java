/*
 * Maps the views of one layout into a nine-slot array keyed by sViewsWithIds, casts the slots into
 * the nine fields of SheetSelectProfilePictureBinding, and keeps pending work in one dirty-flag
 * word. Slot 0 becomes viewParentSelectProfile rather than a separate root field. The layout has
 * no variables, so setVariable stores nothing, onFieldChange never reports a change and
 * executeBindings only clears the flags.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SheetSelectProfilePictureBindingImpl extends SheetSelectProfilePictureBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numeric keys are used as they stand; each is paired with a slot from 1 to 8, leaving
        // slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363042, 1);
        sViewsWithIds.put(2131363663, 2);
        sViewsWithIds.put(2131363460, 3);
        sViewsWithIds.put(2131363666, 4);
        sViewsWithIds.put(2131362692, 5);
        sViewsWithIds.put(2131363046, 6);
        sViewsWithIds.put(2131363660, 7);
        sViewsWithIds.put(2131362683, 8);
    }

    public SheetSelectProfilePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight keys above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SheetSelectProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: imageView10 is read from bindings[8] and
        // materialTextView28 from bindings[1], so each cast here must stay matched to the slot its
        // key was given above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is slot 0 and already stored as viewParentSelectProfile, so its tag is cleared
        // through that field before setRootTag(root) ties this binding to root.
        this.viewParentSelectProfile.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind, so the new binding
        // starts out pending.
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
            // Any nonzero flag word, including the initial all-ones value, counts as pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here; no view is written because nothing is
            // bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

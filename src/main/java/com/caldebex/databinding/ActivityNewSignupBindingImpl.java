/*
 * Builds ActivityNewSignupBinding from an inflated layout with a ConstraintLayout root. The
 * two-argument constructor calls mapBindings, which walks the tree once and uses sViewsWithIds to
 * fill a 29-slot array. The array constructor then casts each slot to the type the parent
 * constructor expects, in parameter order, and keeps slot 0 as mboundView0. No variables or
 * observable fields exist. mDirtyFlags is therefore the only state: invalidateAll sets it when
 * construction ends, and executeBindings clears it when the scheduled rebind runs.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewSignupBindingImpl extends ActivityNewSignupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to a slot from 1 to 28, with slot 0 left for the root. A
        // listed id that is missing from the tree leaves its slot null, and an unlisted view is
        // not captured at all.
        sViewsWithIds.put(2131363619, 1);
        sViewsWithIds.put(2131363728, 2);
        sViewsWithIds.put(2131361963, 3);
        sViewsWithIds.put(2131363041, 4);
        sViewsWithIds.put(2131363043, 5);
        sViewsWithIds.put(2131363194, 6);
        sViewsWithIds.put(2131363250, 7);
        sViewsWithIds.put(2131362205, 8);
        sViewsWithIds.put(2131363662, 9);
        sViewsWithIds.put(2131362801, 10);
        sViewsWithIds.put(2131363977, 11);
        sViewsWithIds.put(2131363198, 12);
        sViewsWithIds.put(2131364310, 13);
        sViewsWithIds.put(2131363720, 14);
        sViewsWithIds.put(2131363223, 15);
        sViewsWithIds.put(2131364307, 16);
        sViewsWithIds.put(2131363197, 17);
        sViewsWithIds.put(2131364308, 18);
        sViewsWithIds.put(2131362194, 19);
        sViewsWithIds.put(2131363193, 20);
        sViewsWithIds.put(2131364302, 21);
        sViewsWithIds.put(2131362420, 22);
        sViewsWithIds.put(2131362212, 23);
        sViewsWithIds.put(2131363195, 24);
        sViewsWithIds.put(2131364304, 25);
        sViewsWithIds.put(2131362423, 26);
        sViewsWithIds.put(2131363045, 27);
        sViewsWithIds.put(2131364313, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the 28 id slots plus the root. Any new slot number must stay below this count,
        // or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityNewSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are consumed in the parent's parameter order. Slot 3 becomes appCompatImageView2,
        // slot 19 becomes constraintLayout10, slot 1 is cast to ScrollView for scrollView2, and
        // slot 28 is cast to AppCompatButton for userSignupBtn. A type mismatch at any slot throws
        // ClassCastException before any field is set.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to recognise the root, now that the walk is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Comes last so the rebind it schedules sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit used here, replacing the all-ones value left by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a scheduled rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id reports success and the value is not kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since no view values are computed;
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns an inflated layout into typed view fields. The two-argument constructor walks the view
 * tree once with mapBindings, using sViewsWithIds to drop each view it recognises into a 30-slot
 * array. The array constructor then casts those slots into the parent's fields and keeps slot 0 as
 * the root CoordinatorLayout. No variables or observable fields exist, so the only state is
 * mDirtyFlags: invalidateAll sets it during construction, requestRebind schedules executeBindings,
 * and executeBindings clears it.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBottomBindingLandImpl extends ActivityLoginBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363241, 1);
        sViewsWithIds.put(2131362667, 2);
        sViewsWithIds.put(2131361963, 3);
        sViewsWithIds.put(2131362999, 4);
        sViewsWithIds.put(2131362396, 5);
        sViewsWithIds.put(2131363662, 6);
        sViewsWithIds.put(2131362801, 7);
        sViewsWithIds.put(2131363977, 8);
        sViewsWithIds.put(2131363188, 9);
        sViewsWithIds.put(2131364309, 10);
        sViewsWithIds.put(2131363186, 11);
        sViewsWithIds.put(2131363895, 12);
        sViewsWithIds.put(2131362001, 13);
        sViewsWithIds.put(2131363187, 14);
        sViewsWithIds.put(2131364308, 15);
        sViewsWithIds.put(2131362603, 16);
        sViewsWithIds.put(2131363019, 17);
        sViewsWithIds.put(2131362622, 18);
        sViewsWithIds.put(2131363038, 19);
        sViewsWithIds.put(2131362998, 20);
        sViewsWithIds.put(2131362997, 21);
        sViewsWithIds.put(2131362128, 22);
        sViewsWithIds.put(2131362127, 23);
        sViewsWithIds.put(2131362650, 24);
        sViewsWithIds.put(2131361951, 25);
        sViewsWithIds.put(2131363413, 26);
        sViewsWithIds.put(2131364314, 27);
        sViewsWithIds.put(2131363285, 28);
        sViewsWithIds.put(2131363286, 29);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLoginBottomBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree before delegating. The count 30 has to exceed the largest slot index used
        // above (29) plus the root slot, or storing slot 29 would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBottomBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: the first
        // argument is slot 25 cast to Group and the second is slot 3 cast to ImageView. If a slot
        // holds a view of another type, the cast throws ClassCastException; an empty slot passes
        // null. The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.view.View) bindings[27]
            );
        // Slot 0 is where mapBindings puts the root view it was handed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read, so the view no longer carries that marker once
        // binding is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind against this
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag used. It replaces the all-ones field initializer, which
                // has already run by the time the constructor body calls this.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings on a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction this stays true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so clearing the flags is the entire
            // rebind; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

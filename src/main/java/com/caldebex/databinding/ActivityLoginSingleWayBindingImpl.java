/*
 * Builds ActivityLoginSingleWayBinding from an inflated layout with a ConstraintLayout root.
 * mapBindings walks the tree once and uses sViewsWithIds to fill a 24-slot array. The array
 * constructor casts each slot to the type the parent constructor expects and keeps slot 0 as
 * mboundView0. With no variables and no observable fields, the binding's only state is
 * mDirtyFlags. The constructor sets it through invalidateAll, and executeBindings clears it when
 * the scheduled rebind runs.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginSingleWayBindingImpl extends ActivityLoginSingleWayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to a slot from 1 to 23; slot 0 belongs to the root. Ids that
        // are not found in the tree leave their slot null.
        sViewsWithIds.put(2131362667, 1);
        sViewsWithIds.put(2131361963, 2);
        sViewsWithIds.put(2131362999, 3);
        sViewsWithIds.put(2131362396, 4);
        sViewsWithIds.put(2131364309, 5);
        sViewsWithIds.put(2131363895, 6);
        sViewsWithIds.put(2131362001, 7);
        sViewsWithIds.put(2131364308, 8);
        sViewsWithIds.put(2131362603, 9);
        sViewsWithIds.put(2131363019, 10);
        sViewsWithIds.put(2131363334, 11);
        sViewsWithIds.put(2131362622, 12);
        sViewsWithIds.put(2131363038, 13);
        sViewsWithIds.put(2131362998, 14);
        sViewsWithIds.put(2131362997, 15);
        sViewsWithIds.put(2131363337, 16);
        sViewsWithIds.put(2131363366, 17);
        sViewsWithIds.put(2131362439, 18);
        sViewsWithIds.put(2131362128, 19);
        sViewsWithIds.put(2131362127, 20);
        sViewsWithIds.put(2131362650, 21);
        sViewsWithIds.put(2131361951, 22);
        sViewsWithIds.put(2131363413, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginSingleWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the 23 id slots plus the root slot. If a new id were given slot 24 without
        // raising this count, the array store would overflow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityLoginSingleWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto the parent's parameters in order. Slot 22 becomes afterEmailHideouts,
        // slot 2 becomes appCompatImageView2, slot 12 is cast to MaterialButton for getOtp, and
        // slot 23 becomes progressBar. If the view at a slot has a different type, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Called only after every field is set, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this binding uses.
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
        // Every id is reported as handled and the value is dropped, since the layout declares no
        // variables.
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
            // Clearing the flag is the whole rebind; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

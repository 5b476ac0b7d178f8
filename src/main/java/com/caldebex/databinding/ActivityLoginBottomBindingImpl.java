/*
 * Fills the login binding from the inflated layout. mapBindings collects the CoordinatorLayout
 * root into slot 0 of a 30-slot array, and the 29 views listed in the id table go into slots 1 to
 * 29. The array constructor casts each slot and passes it to the parent in parameter order, keeps
 * the root for itself, then tags the root and schedules a first rebind. Rebinding only clears the
 * dirty flag, because no variables or observed fields exist.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityLoginBottomBindingImpl extends ActivityLoginBottomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so every view apart from the root is located through the id
        // table below.
        sIncludes = null;
        // maps view ids to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot from 1 to 29, and no slot is used twice.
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

    public ActivityLoginBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 is the root slot 0 plus the 29 slots filled by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. Slot 25 comes first and feeds
        // afterEmailHideouts, and slot 1 comes twentieth and feeds nestedScrollview. The five
        // plain View casts accept any widget class in those slots.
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
        // The parent has no field for the root, so the root is held only here and is typed as a
        // CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This links the root view back to this binding object.
        setRootTag(root);
        // This call comes last so every field is assigned before executeBindings is scheduled.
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
            // For example, the flag starts at all ones, becomes 1 after the constructor's
            // invalidateAll, and becomes 0 after executeBindings, so this returns true, true, then
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so no change ever requests a rebind through
        // this path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no variables or expressions
            // to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

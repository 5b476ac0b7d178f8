/*
 * Finds one layout's views and hands them to the base class. The two-argument constructor has
 * mapBindings fill a 17-slot array guided by the id table. The other constructor then casts slots
 * 1 to 16 into the base fields, keeps slot 0 as its root container, tags the root with this
 * binding and marks it dirty. Binding passes change no views; they only clear the dirty flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySignUpNewBaseViewBindingImpl extends ActivitySignUpNewBaseViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their slot in the bindings array
    static {
        // No included layouts, so mapBindings only matches ids and tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for slots 1 to 16; slot 0, the root container, is absent because
        // mapBindings finds it from its tag.
        sViewsWithIds.put(2131363619, 1);
        sViewsWithIds.put(2131363728, 2);
        sViewsWithIds.put(2131361963, 3);
        sViewsWithIds.put(2131363043, 4);
        sViewsWithIds.put(2131363662, 5);
        sViewsWithIds.put(2131362801, 6);
        sViewsWithIds.put(2131363977, 7);
        sViewsWithIds.put(2131363188, 8);
        sViewsWithIds.put(2131364309, 9);
        sViewsWithIds.put(2131363223, 10);
        sViewsWithIds.put(2131364307, 11);
        sViewsWithIds.put(2131363194, 12);
        sViewsWithIds.put(2131363250, 13);
        sViewsWithIds.put(2131363196, 14);
        sViewsWithIds.put(2131363248, 15);
        sViewsWithIds.put(2131364313, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignUpNewBaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots because the highest index is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivitySignUpNewBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 3 feeds appCompatImageView2, slot 1 feeds
        // scrollView2 and slot 16 feeds userSignupBtn. Zero local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            );
        // Slot 0 is cast to the top-level ConstraintLayout, and its tag is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be retrieved from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout dirty, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; schedules a pass that ends in executeBindings.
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
            // No variable is stored; every call returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: field changes request no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Updates no views, so after this only invalidateAll makes bindings pending again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

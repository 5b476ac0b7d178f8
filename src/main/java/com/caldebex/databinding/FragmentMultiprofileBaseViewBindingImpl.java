/*
 * Builds the concrete binding for the layout declared by FragmentMultiprofileBaseViewBinding:
 * mapBindings fills 11 slots from the root, slot 0 is the root layout and slots 1 to 10 each have
 * a key in the static table. The dirty flag only records whether a rebind is pending, since there
 * are no variables, expressions or observed fields.
 */
package com.caldebex.databinding;

import android.view.View;

public class FragmentMultiprofileBaseViewBindingImpl extends FragmentMultiprofileBaseViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot from 1 to 10 has exactly one key; slot 0 is left for the root.
        sViewsWithIds.put(2131362455, 1);
        sViewsWithIds.put(2131363695, 2);
        sViewsWithIds.put(2131361964, 3);
        sViewsWithIds.put(2131363897, 4);
        sViewsWithIds.put(2131362737, 5);
        sViewsWithIds.put(2131363905, 6);
        sViewsWithIds.put(2131363597, 7);
        sViewsWithIds.put(2131362640, 8);
        sViewsWithIds.put(2131362980, 9);
        sViewsWithIds.put(2131364128, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMultiprofileBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMultiprofileBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent as 3, 1, 8, 5, 9, 7, 2, 4, 6, 10, matching its parameter list;
        // slots 1 and 2 are wrapped as included layouts only when non-null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , bindings[1] != null ? EmptyListLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[2] != null ? ShimmerShowProfileBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and requests the first rebind once every
        // field is set.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // There is nothing to evaluate, so resetting to 0 is all a rebind does;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

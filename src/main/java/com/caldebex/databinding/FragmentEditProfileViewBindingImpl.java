/*
 * Connects the edit-profile layout to FragmentEditProfileViewBinding by locating each view once
 * and storing it in the base-class fields. sViewsWithIds gives 31 view ids the slots 1 to 31.
 * mapBindings then walks the root into a 32-slot array whose slot 0 is the root ConstraintLayout.
 * The array constructor casts each slot, passes the views in the base constructor's parameter
 * order, tags the root and requests a first bind. A one-word dirty flag under the instance lock
 * tracks pending rebinds, and executeBindings only clears it.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEditProfileViewBindingImpl extends FragmentEditProfileViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key is a view id and each value its slot; the values cover 1 to 31 with no gaps or
        // repeats. A view added to this table needs a new slot and a matching increase of the
        // array size in the constructor below.
        sViewsWithIds.put(2131361964, 1);
        sViewsWithIds.put(2131363897, 2);
        sViewsWithIds.put(2131362737, 3);
        sViewsWithIds.put(2131363905, 4);
        sViewsWithIds.put(2131362159, 5);
        sViewsWithIds.put(2131361993, 6);
        sViewsWithIds.put(2131362430, 7);
        sViewsWithIds.put(2131362434, 8);
        sViewsWithIds.put(2131362432, 9);
        sViewsWithIds.put(2131362427, 10);
        sViewsWithIds.put(2131364306, 11);
        sViewsWithIds.put(2131363442, 12);
        sViewsWithIds.put(2131364146, 13);
        sViewsWithIds.put(2131363091, 14);
        sViewsWithIds.put(2131363805, 15);
        sViewsWithIds.put(2131362360, 16);
        sViewsWithIds.put(2131363373, 17);
        sViewsWithIds.put(2131364122, 18);
        sViewsWithIds.put(2131363802, 19);
        sViewsWithIds.put(2131362355, 20);
        sViewsWithIds.put(2131363400, 21);
        sViewsWithIds.put(2131364127, 22);
        sViewsWithIds.put(2131363803, 23);
        sViewsWithIds.put(2131362358, 24);
        sViewsWithIds.put(2131363368, 25);
        sViewsWithIds.put(2131364120, 26);
        sViewsWithIds.put(2131363801, 27);
        sViewsWithIds.put(2131362327, 28);
        sViewsWithIds.put(2131362980, 29);
        sViewsWithIds.put(2131364128, 30);
        sViewsWithIds.put(2131364149, 31);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots hold the root in slot 0 plus the 31 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentEditProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's order. For example, slot 1 becomes
        // appBarLayout, slot 6 becomes background and slot 5 becomes clProfile. Slot 15 goes to
        // swRate as an ImageView, while slots 27, 19 and 23 become swPin, swPlay and swPreview. A
        // wrong cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.caldebex.views.customview.SwitchButton) bindings[27]
            , (com.caldebex.views.customview.SwitchButton) bindings[19]
            , (com.caldebex.views.customview.SwitchButton) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's binding tag, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // Runs only after every field is assigned, since the rebind it schedules calls
        // executeBindings on this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this class uses; requestRebind below then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the lock matches the writers in invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are applied, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no tracked object can report a change
        // here.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

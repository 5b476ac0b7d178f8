/*
 * Concrete binding for fragment_password_view. Eleven view ids get slots 1 to 11, mapBindings
 * gathers them with the root into a 12-slot array, and the constructor casts each slot in order
 * into the parent's fields. After tagging the root, invalidateAll sets the dirty flag and requests
 * a rebind, and executeBindings then only clears the flag because the layout has no variables.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldebex.R;

/**
 * Binding of layout/fragment_password_view.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class FragmentPasswordViewBindingImpl extends FragmentPasswordViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editOtp, 1);
        sViewsWithIds.put(R.id.hidePasswrd, 2);
        sViewsWithIds.put(R.id.iv_back_press, 3);
        sViewsWithIds.put(R.id.nsScrollView, 4);
        // Maps R.id.parent to slot 5, while the root ConstraintLayout stays at slot 0, so the
        // parent field and mboundView0 are different views.
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.phoneOtpText, 6);
        sViewsWithIds.put(R.id.phone_resend_otp, 7);
        sViewsWithIds.put(R.id.profileImage, 8);
        sViewsWithIds.put(R.id.showPasswrd, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPasswordViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root at 0 plus ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPasswordViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each cast throws ClassCastException if the view under that id has
        // another class; for example, slot 10 must be a MaterialTextView to become titleText.
        super(bindingComponent, root, 0
            , (com.mivavik.otpcustomview.otpedittext.OtpTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root, before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, marking the binding dirty and scheduling the first
        // rebind.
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
            // Checked under the lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id but stores nothing, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is clearing the flag, which makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

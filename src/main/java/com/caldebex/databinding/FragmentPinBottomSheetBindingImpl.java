/*
 * Binds the fragment_pin_bottom_sheet layout. mapBindings fills a ten-slot array with the root in
 * slot 0 and nine child ids in slots 1 to 9, and the long constructor casts each slot into the
 * parent's fields in that order. After the root is stored and tagged, invalidateAll marks the
 * binding dirty and requests a pass. No variables or observables exist, so that pass only resets
 * the dirty flag.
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
 * Binding of layout/fragment_pin_bottom_sheet.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class FragmentPinBottomSheetBindingImpl extends FragmentPinBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the constructor casts. For example,
        // R.id.passwordScreen in slot 5 and R.id.passwrdSuccess in slot 6 both become
        // ConstraintLayouts, so the casts would not catch a swap between them.
        sViewsWithIds.put(R.id.buttonVerifyOtp, 1);
        sViewsWithIds.put(R.id.editOtp, 2);
        sViewsWithIds.put(R.id.hidePasswrd, 3);
        sViewsWithIds.put(R.id.loginHeaderText, 4);
        sViewsWithIds.put(R.id.passwordScreen, 5);
        sViewsWithIds.put(R.id.passwrdSuccess, 6);
        sViewsWithIds.put(R.id.showPasswrd, 7);
        sViewsWithIds.put(R.id.subText, 8);
        sViewsWithIds.put(R.id.successImg, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPinBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPinBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.mivavik.otpcustomview.otpedittext.OtpTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

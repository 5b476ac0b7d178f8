/*
 * Fills the parent's nine view fields for the unqualified checkout layout and tracks pending
 * rebinds in one dirty flag. mapBindings walks the inflated tree, putting the root in slot 0 and
 * each view listed in sViewsWithIds at its slot; the three-argument constructor casts slots 1 to 9
 * in the parent's argument order. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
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
 * Binding of layout/layout_payment_checkout.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class LayoutPaymentCheckoutBindingImpl extends LayoutPaymentCheckoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here must agree with the casts below; for example R.id.cvType at slot 5 is cast to
        // CardView and becomes the parent's cvType.
        sViewsWithIds.put(R.id.checkoutClose, 1);
        sViewsWithIds.put(R.id.checkoutContinue, 2);
        sViewsWithIds.put(R.id.checkoutMovieGenre, 3);
        sViewsWithIds.put(R.id.checkoutMovieTitle, 4);
        sViewsWithIds.put(R.id.cvType, 5);
        sViewsWithIds.put(R.id.ivCheckoutProfile, 6);
        sViewsWithIds.put(R.id.ivType, 7);
        sViewsWithIds.put(R.id.tvAccessValidity, 8);
        sViewsWithIds.put(R.id.tvPackageCoin, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPaymentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root slot plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Called last so the first rebind runs on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables to track apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the method only clears the flag; hasPendingBindings stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

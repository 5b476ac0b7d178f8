/*
 * Fills the promo list binding from an inflated hierarchy, using a 10-slot array from mapBindings.
 * Slots 3 to 9 come from view ids in sViewsWithIds. Slot 0 is the root ConstraintLayout, slot 1 a
 * nested ConstraintLayout, and slot 2 a view wrapped in PlayerShoSeriesDetailsBinding. The
 * constructor hands the typed views to the parent, clears the tags on slots 0 and 1 and schedules
 * a first rebind. Later binding only resets the dirty flag.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPromoListBindingImpl extends FragmentPromoListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 9 are listed; slots 0 to 2 are not keyed by view id.
        sViewsWithIds.put(2131363388, 3);
        sViewsWithIds.put(2131363449, 4);
        sViewsWithIds.put(2131362638, 5);
        sViewsWithIds.put(2131362667, 6);
        sViewsWithIds.put(2131364297, 7);
        sViewsWithIds.put(2131364296, 8);
        sViewsWithIds.put(2131363582, 9);
    }
    // views
    @Nullable
    public final com.caldebex.databinding.PlayerShoSeriesDetailsBinding mboundView1;

    public FragmentPromoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9. The largest, 9, is the RecyclerView passed as rvPromos.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPromoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // promoMain is slot 0 and promoPaymentLayer is slot 1, so both fields point at views that
        // have no entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // A null slot 2 gives a null mboundView1 rather than a failed bind call, which is why the
        // field is nullable.
        this.mboundView1 = bindings[2] != null ? com.caldebex.databinding.PlayerShoSeriesDetailsBinding.bind((android.view.View) bindings[2]) : null;
        // Tags are cleared through the parent's fields because slots 0 and 1 have no local field
        // here.
        this.promoMain.setTag(null);
        this.promoPaymentLayer.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

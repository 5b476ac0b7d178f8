/*
 * Concrete binding for the bulk purchase layout. mapBindings fills a 23-slot array: the id table
 * supplies slots 3 through 22, slot 0 is the root ConstraintLayout, slot 1 a LinearLayout, and
 * slot 2 an included skeleton view that is bound only when present. The constructor sends twenty
 * slots to the base class, keeps the other three here, then registers the root and requests the
 * first rebind. As in the other bindings, the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public class FragmentBulkPurchaseBindingImpl extends FragmentBulkPurchaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 have no entry here; the constructor reads them by index.
        sViewsWithIds.put(2131361964, 3);
        sViewsWithIds.put(2131363897, 4);
        sViewsWithIds.put(2131362737, 5);
        sViewsWithIds.put(2131363905, 6);
        sViewsWithIds.put(2131362098, 7);
        sViewsWithIds.put(2131362742, 8);
        sViewsWithIds.put(2131362745, 9);
        sViewsWithIds.put(2131364232, 10);
        sViewsWithIds.put(2131363993, 11);
        sViewsWithIds.put(2131363705, 12);
        sViewsWithIds.put(2131363549, 13);
        sViewsWithIds.put(2131362096, 14);
        sViewsWithIds.put(2131364150, 15);
        sViewsWithIds.put(2131362977, 16);
        sViewsWithIds.put(2131364128, 17);
        sViewsWithIds.put(2131362035, 18);
        sViewsWithIds.put(2131364225, 19);
        sViewsWithIds.put(2131363938, 20);
        sViewsWithIds.put(2131364132, 21);
        sViewsWithIds.put(2131364131, 22);
    }

    /**
     * Root ConstraintLayout from slot 0.
     */
    public final ConstraintLayout mboundView0;
    /**
     * LinearLayout from slot 1; it is kept here because the base class has no field for it.
     */
    public final LinearLayout mboundView1;
    // Null when the included skeleton layout is not present
    public final SkeletonBulkPurchaseAllBinding mboundView11;

    public FragmentBulkPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: indexes 0 through 2 plus the twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentBulkPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order; for example slot 3 becomes
        // appBarLayout, slot 18 bulkDivider and slot 14 ccBottom. Moving a slot in sViewsWithIds
        // without updating its cast would pass the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (View) bindings[18]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[13]
            , (ShimmerFrameLayout) bindings[12]
            , (Toolbar) bindings[4]
            , (MaterialTextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on slots 0 and 1 are reset to null after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Wraps slot 2 only when it was filled; otherwise the field stays null and callers must
        // check before use.
        this.mboundView11 = bindings[2] != null ? SkeletonBulkPurchaseAllBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // Called after every field is set, so a requested rebind never sees a half-built binding.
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
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags is all this step does.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

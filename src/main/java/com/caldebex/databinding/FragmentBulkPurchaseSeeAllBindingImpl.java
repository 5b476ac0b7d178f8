/*
 * Concrete binding for the bulk purchase list layout. mapBindings fills 13 slots: the id table
 * supplies slots 3 and 7 through 12, slots 0 through 2 are container layouts, and slots 4 through
 * 6 are optional skeleton rows. The constructor turns slot 3 into an EmptyListLayoutBinding while
 * building the super call, keeps the containers and skeletons in its own fields, then requests the
 * first rebind. Binding work consists only of setting, reading and clearing mDirtyFlags.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public class FragmentBulkPurchaseSeeAllBindingImpl extends FragmentBulkPurchaseSeeAllBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4, 5 and 6 have no id entry; they hold the three skeleton views bound in the
        // constructor.
        sViewsWithIds.put(2131362455, 3);
        sViewsWithIds.put(2131361964, 7);
        sViewsWithIds.put(2131363897, 8);
        sViewsWithIds.put(2131362737, 9);
        sViewsWithIds.put(2131363905, 10);
        sViewsWithIds.put(2131363550, 11);
        sViewsWithIds.put(2131363684, 12);
    }

    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final LinearLayout mboundView2;
    // Each skeleton binding is null when its included layout is not present
    public final SkeletonBulkPurchaseBinding mboundView21;
    public final SkeletonBulkPurchaseBinding mboundView22;
    public final SkeletonBulkPurchaseBinding mboundView23;

    public FragmentBulkPurchaseSeeAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentBulkPurchaseSeeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The emptyView argument is computed before super runs; it depends only on the bindings
        // parameter, so it is legal in the super call.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , bindings[3] != null ? EmptyListLayoutBinding.bind((View) bindings[3]) : null
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[11]
            , (ShimmerFrameLayout) bindings[12]
            , (Toolbar) bindings[8]
            , (MaterialTextView) bindings[10]
            );
        // The field initializer has already run after super, so this assignment leaves the value
        // all ones, and invalidateAll below then sets it to 0x1.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        // The tags on the three container layouts are cleared once mapping is done.
        this.mboundView2.setTag(null);
        // Each of slots 4, 5 and 6 is wrapped only if present; a missing one leaves its field
        // null.
        this.mboundView21 = bindings[4] != null ? SkeletonBulkPurchaseBinding.bind((View) bindings[4]) : null;
        this.mboundView22 = bindings[5] != null ? SkeletonBulkPurchaseBinding.bind((View) bindings[5]) : null;
        this.mboundView23 = bindings[6] != null ? SkeletonBulkPurchaseBinding.bind((View) bindings[6]) : null;
        setRootTag(root);
        // Called last, after all fields are assigned.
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
        // Any variable id is reported as set, though nothing is stored.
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
            // Clearing the flags ends the rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

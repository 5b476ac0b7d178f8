/*
 * Concrete binding for layout_coupon_code whose constructor collects the ConstraintLayout root and
 * seven id-mapped views into an array. It wraps the included empty-list view in its own binding
 * and hands everything to the superclass in parameter order. With no variables or observable
 * fields, the dirty flag is the whole rebind state: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it.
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
 * Binding of layout/layout_coupon_code.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class LayoutCouponCodeBindingImpl extends LayoutCouponCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include is registered here, so the emptyView include is collected as a plain view by
        // its id and bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvApplyCoupon, 1);
        sViewsWithIds.put(R.id.edCouponCode, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.rvCouponList, 5);
        sViewsWithIds.put(R.id.shimmerPayment, 6);
        sViewsWithIds.put(R.id.tvCouponError, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCouponCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 plus ids at 1 to 7, so for example
        // R.id.tvCouponError goes to bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutCouponCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included layout's root; if that view was not found, the emptyView field
        // receives null instead of a binding.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (bindings[3] != null) ? EmptyListLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is requested.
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
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

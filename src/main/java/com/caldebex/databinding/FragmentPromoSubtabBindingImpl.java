/*
 * Fills the subtab binding from an inflated hierarchy rooted at a RelativeLayout, using a 9-slot
 * array from mapBindings. Slots 2, 6, 7 and 8 come from view ids. Slot 0 is the root, slot 1 a
 * LinearLayout, and slots 3 to 5 are three views, each wrapped in its own
 * SkeletonAllPromosBinding. The constructor passes the typed views to the parent, keeps the
 * wrappers locally and clears the tags on slots 0 and 1. It then schedules a first rebind, which
 * only resets a dirty flag.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPromoSubtabBindingImpl extends FragmentPromoSubtabBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is listed by id, yet the constructor wraps it with EmptyListLayoutBinding.bind
        // rather than casting it to a view type.
        sViewsWithIds.put(2131362455, 2);
        sViewsWithIds.put(2131363582, 6);
        sViewsWithIds.put(2131363700, 7);
        sViewsWithIds.put(2131363243, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.SkeletonAllPromosBinding mboundView11;
    @Nullable
    public final com.caldebex.databinding.SkeletonAllPromosBinding mboundView12;
    @Nullable
    public final com.caldebex.databinding.SkeletonAllPromosBinding mboundView13;

    public FragmentPromoSubtabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold indices 0 to 8. The largest, 8, is the LinearLayout passed as
        // networkErrorLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPromoSubtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlPromoParent receives slot 0, the root, so it is the same object whose tag is cleared
        // below through the parent field.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.caldebex.views.PromoExoPlayerRecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These are three independent SkeletonAllPromosBinding instances, one for each of slots 3,
        // 4 and 5. Each is null when its slot is empty.
        this.mboundView11 = bindings[3] != null ? com.caldebex.databinding.SkeletonAllPromosBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.caldebex.databinding.SkeletonAllPromosBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? com.caldebex.databinding.SkeletonAllPromosBinding.bind((android.view.View) bindings[5]) : null;
        this.rlPromoParent.setTag(null);
        setRootTag(root);
        // Called after all fields are set. invalidateAll sets the flag to 1 and requests a rebind,
        // so hasPendingBindings is true until executeBindings runs.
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

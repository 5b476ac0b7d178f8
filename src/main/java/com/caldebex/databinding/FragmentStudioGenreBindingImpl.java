/*
 * Binds the views of a 13-slot layout to FragmentStudioGenreBinding fields and to several included
 * skeleton and empty-state bindings. mapBindings fills slots 4 and 9 to 12 from sViewsWithIds, and
 * fills the remaining slots through view tags. The constructor passes slots to the base class,
 * wraps each include in its binding when present, clears container tags and invalidates. Rebind
 * passes only clear mDirtyFlags, because the layout declares no variables.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentStudioGenreBindingImpl extends FragmentStudioGenreBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only five ids are listed. Slots 0 to 3 and 5 to 8 are reached through tags instead.
        sViewsWithIds.put(2131362442, 4);
        sViewsWithIds.put(2131363599, 9);
        sViewsWithIds.put(2131363600, 10);
        sViewsWithIds.put(2131363692, 11);
        sViewsWithIds.put(2131363687, 12);
    }
    public long mDirtyFlags = -1L;
    /**
     * Despite its name, this is filled from slot 8, not slot 0. It is null when that include is
     * absent.
     */
    public final EmptyLayoutBinding mboundView0;
    public final LinearLayout mboundView2;
    public final SkeletonTileType1Binding mboundView21;
    public final SkeletonTileType1Binding mboundView22;
    public final LinearLayout mboundView3;
    public final SkeletonStudiosAllGenreBinding mboundView31;

    public FragmentStudioGenreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 to 12, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentStudioGenreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slot 1 becomes emptyView, slot 0 becomes rlParent, and slots 9 to
        // 12 become the lists and shimmers in base parameter order.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (bindings[4] != null) ? EmptyListLayoutBinding.bind((View) bindings[4]) : null
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[12]
            , (ShimmerFrameLayout) bindings[11]
            );
        // Clears the tag by which mapBindings found this view. rlParent is cleared the same way
        // further down.
        this.emptyView.setTag(null);
        Object lifecycleContainer_emptyLayout = bindings[8];
        this.mboundView0 = (lifecycleContainer_emptyLayout != null) ? EmptyLayoutBinding.bind((View) lifecycleContainer_emptyLayout) : null;
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        Object lifecycleContainer_includeGenre = bindings[5];
        // Slots 5 and 6 both hold the same include type, so two separate bindings are created,
        // each null if its slot is empty.
        this.mboundView21 = (lifecycleContainer_includeGenre != null) ? SkeletonTileType1Binding.bind((View) lifecycleContainer_includeGenre) : null;
        Object lifecycleContainer_includeGenre2 = bindings[6];
        this.mboundView22 = (lifecycleContainer_includeGenre2 != null) ? SkeletonTileType1Binding.bind((View) lifecycleContainer_includeGenre2) : null;
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        Object lifecycleContainer_includeStudioGenre = bindings[7];
        this.mboundView31 = (lifecycleContainer_includeStudioGenre != null) ? SkeletonStudiosAllGenreBinding.bind((View) lifecycleContainer_includeStudioGenre) : null;
        this.rlParent.setTag(null);
        setRootTag(root);
        // Runs after all fields are set; it marks the binding dirty and requests a rebind.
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
            if (mDirtyFlags == 0) {
                // Reports pending work for any non-zero value, including the initial -1.
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing is bound from data.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and discards the value, so the result is always true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

}

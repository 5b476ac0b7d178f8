/*
 * Concrete binding for layout_friendsbottomsheet that walks the inflated tree once at
 * construction. It gathers the LinearLayout root and six views found by id, among them a shimmer
 * container, a NestedScrollView and a RecyclerView, and passes the six to the superclass in order.
 * Rebinding carries no data: invalidateAll sets one dirty bit and schedules a pass, and
 * executeBindings clears it.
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
 * Binding of layout/layout_friendsbottomsheet.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class LayoutFriendsbottomsheetBindingImpl extends LayoutFriendsbottomsheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array slot from 1 to 6, with slot 0 for the root; the constructor
        // reads the slots in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerFollower, 1);
        sViewsWithIds.put(R.id.followerBottomTitle, 2);
        sViewsWithIds.put(R.id.follower_shimmer, 3);
        sViewsWithIds.put(R.id.lineView, 4);
        sViewsWithIds.put(R.id.nestedScrollview, 5);
        sViewsWithIds.put(R.id.rvFollowerslist, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutFriendsbottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, the root plus six ids, so bindings[6] receives
        // R.id.rvFollowerslist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutFriendsbottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots are cast to plain View and accept any view type; the others throw
        // ClassCastException if the type of their view in the layout changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled rebind sees a complete
        // binding.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observable object is registered, so there is no
        // change to react to.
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

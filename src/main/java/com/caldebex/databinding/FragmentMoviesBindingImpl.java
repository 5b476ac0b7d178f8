/*
 * Turns an inflated view tree into typed fields: mapBindings fills a 13-slot array from the root
 * using the static id table, and the second constructor hands chosen slots to the parent and keeps
 * the rest. No variables or observed fields exist, so the remaining methods only track a
 * pending-rebind flag under the instance lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.caldebex.databinding;

import android.view.View;

public class FragmentMoviesBindingImpl extends FragmentMoviesBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are ids and values are slot numbers; slots 0, 1 and 3 to 5 have no key in this
        // table.
        sViewsWithIds.put(2131362455, 2);
        sViewsWithIds.put(2131361964, 6);
        sViewsWithIds.put(2131363897, 7);
        sViewsWithIds.put(2131362737, 8);
        sViewsWithIds.put(2131363905, 9);
        sViewsWithIds.put(2131362349, 10);
        sViewsWithIds.put(2131363574, 11);
        sViewsWithIds.put(2131363685, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.caldebex.databinding.EmptyLayoutBinding mboundView01;
    public final android.widget.LinearLayout mboundView1;
    public final com.caldebex.databinding.SkeletonTileType1Binding mboundView11;
    public final com.caldebex.databinding.SkeletonTileType1Binding mboundView12;

    public FragmentMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 6, 10, 2, 8, 11, 12, 7, 9, so any change to the
        // parent's parameter list means re-matching every cast here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[10]
            , bindings[2] != null ? EmptyListLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // An included layout is wrapped only when its slot holds a view; otherwise the field stays
        // null and callers must check it before use.
        this.mboundView01 = bindings[5] != null ? EmptyLayoutBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? SkeletonTileType1Binding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? SkeletonTileType1Binding.bind((android.view.View) bindings[4]) : null;
        setRootTag(root);
        // Called last, after every final field is set; it replaces the all-ones initial flag with
        // 0x1 and asks for a rebind.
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
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind here, so afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

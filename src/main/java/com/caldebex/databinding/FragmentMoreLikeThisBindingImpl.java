/*
 * Supplies the concrete binding for FragmentMoreLikeThisBinding. mapBindings fills a ten-slot
 * array, where sViewsWithIds places slots 3 to 9 by view id and slots 0 to 2 hold the root, an
 * inner LinearLayout and an optional skeleton view. The constructor casts the id-mapped slots into
 * the base class fields and keeps the other three here. The dirty-flag cycle only sets and clears
 * mDirtyFlags.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMoreLikeThisBindingImpl extends FragmentMoreLikeThisBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are not keyed by id here; mapBindings fills
        // those from the views' binding tags instead.
        sViewsWithIds.put(2131361964, 3);
        sViewsWithIds.put(2131363897, 4);
        sViewsWithIds.put(2131362737, 5);
        sViewsWithIds.put(2131363905, 6);
        sViewsWithIds.put(2131362348, 7);
        sViewsWithIds.put(2131363566, 8);
        sViewsWithIds.put(2131363654, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.SkeletonShocialBinding mboundView11;

    public FragmentMoreLikeThisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 9: the three tag-filled slots plus the seven mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMoreLikeThisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, this LinearLayout has no base class field, so it is kept here and its
        // mapping tag is cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the skeleton view is only bound when the layout contains it
        Object skeletonView = bindings[2];
        // bind wraps the view already present in the hierarchy rather than inflating a new one;
        // when slot 2 is empty the field stays null, which is why it is marked nullable.
        this.mboundView11 = skeletonView != null ? com.caldebex.databinding.SkeletonShocialBinding.bind((View) skeletonView) : null;
        setRootTag(root);
        // Placed after every field assignment so the first rebind runs on a complete binding.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

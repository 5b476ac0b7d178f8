/*
 * Builds the concrete binding for the same screen: mapBindings fills a 9-slot array from the root
 * using seven id entries, and the constructor casts the slots into the base fields and binds
 * included layouts from slots 1, 2 and 3. No variables or observable fields are bound, so
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty flag under
 * synchronized(this).
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public class MyFollowingStudioFragmentBindingImpl extends MyFollowingStudioFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 3 have no id entry; 0 is the root and 3 holds an included layout's root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362455, 1);
        sViewsWithIds.put(2131363704, 2);
        sViewsWithIds.put(2131361964, 4);
        sViewsWithIds.put(2131363897, 5);
        sViewsWithIds.put(2131362737, 6);
        sViewsWithIds.put(2131363905, 7);
        sViewsWithIds.put(2131363563, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final EmptyLayoutBinding mboundView01;

    public MyFollowingStudioFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the seven listed ids and slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MyFollowingStudioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts are bound only when their root view is present.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , bindings[1] != null ? EmptyListLayoutBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[8]
            , bindings[2] != null ? ShimmerStudiosListBinding.bind((View) bindings[2]) : null
            , (Toolbar) bindings[5]
            , (MaterialTextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike emptyView and shimmerStudios, this included binding has no field on the base
        // type, so only code holding the Impl sees it.
        this.mboundView01 = bindings[3] != null ? EmptyLayoutBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and asks for the first binding pass.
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
        // Any variable id is reported as set, though nothing is kept.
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
            // Nothing is evaluated; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

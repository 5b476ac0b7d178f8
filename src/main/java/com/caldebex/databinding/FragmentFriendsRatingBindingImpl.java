/*
 * Maps a three-view layout onto FragmentFriendsRatingBinding and keeps one dirty flag. mapBindings
 * fills slots 1 and 2 from the ids in sViewsWithIds and fills slot 0, which has no id entry, by
 * tag. The constructor wraps slot 1 as an included binding, passes slot 2 as the RecyclerView and
 * keeps the root container itself. No variables are bound, so a rebind only clears the flag.
 */
package com.caldebex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFriendsRatingBindingImpl extends FragmentFriendsRatingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Value 1 is the included layout's slot and 2 is the RecyclerView's slot. Both must stay
        // below the 3 passed to mapBindings.
        sViewsWithIds.put(2131362447, 1);
        sViewsWithIds.put(2131363584, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentFriendsRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentFriendsRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot 1 becomes null instead of a binding when its view was not found.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.caldebex.databinding.LayoutEmptyViewFriendsBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the root container.
        this.mboundView0.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}

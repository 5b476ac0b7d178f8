/*
 * Concrete binding for the audio list layout, which declares no variables. mapBindings fills a
 * 4-slot array: slots 2 and 3 come from the id table and go to rvAudio and emptyView, slot 0 is
 * the root ConstraintLayout, and slot 1 holds an included empty-state view. Dirty-flag state
 * follows the same set, read and clear cycle as the other bindings.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 have id entries; slots 0 and 1 are not listed here.
        sViewsWithIds.put(2131363547, 2);
        sViewsWithIds.put(2131362455, 3);
    }

    /**
     * Root ConstraintLayout taken from slot 0.
     */
    public final ConstraintLayout mboundView01;
    // Null when the included empty layout is not present
    public final EmptyLayoutBinding mboundView0;

    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes emptyView and slot 2 becomes rvAudio, matching the base constructor's
        // order (TextView, then RecyclerView).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // When slot 1 is empty, the field is set to null instead of passing null to bind.
        this.mboundView0 = bindings[1] != null ? EmptyLayoutBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Called after both bound views are assigned, so the first rebind sees complete state.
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
        // Nothing is stored; every id is reported as accepted.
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
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

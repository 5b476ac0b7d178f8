/*
 * Concrete binding for the audio player layout. The id table fills slots 1 through 4 of a 5-slot
 * array, and the root sits in slot 0; the constructor passes all five slots to the base class in
 * its parameter order. No variables are bound, so the binding methods only set, read or clear
 * mDirtyFlags.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldebex.views.playercustomview.CustomPlayerView;

public class FragmentAudioPlayerBindingImpl extends FragmentAudioPlayerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes ivClose, slot 2 clRoot, slot 3 playerView and slot 4 playerProgressBar,
        // as the casts below show.
        sViewsWithIds.put(2131362765, 1);
        sViewsWithIds.put(2131362162, 2);
        sViewsWithIds.put(2131363384, 3);
        sViewsWithIds.put(2131363382, 4);
    }

    public FragmentAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of casts must match the base constructor; slot 0 is passed last as the root
        // ConstraintLayout field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (CustomPlayerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // The View parameter named root shadows the field here, so this.root is needed to reach
        // the ConstraintLayout.
        this.root.setTag(null);
        // This is the View parameter, not the field.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing a value.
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
            // With no expressions to evaluate, clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

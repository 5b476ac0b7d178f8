/*
 * Concrete binding for fragment_casting_full_screen. A static table gives each of 19 view ids an
 * array slot, the constructor has mapBindings collect the views into a 20-slot array, and each
 * slot is cast to its field type and handed to the parent constructor. After the root is tagged,
 * invalidateAll sets the dirty flag and requests a rebind that leads to executeBindings, which
 * only resets the flag because nothing is bound by expression. setVariable and onFieldChange have
 * nothing to act on.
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
 * Binding of layout/fragment_casting_full_screen.xml. It declares no variables, so binding work only clears the dirty flag.
 */
public class FragmentCastingFullScreenBindingImpl extends FragmentCastingFullScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 follow the parent constructor's parameter order; for example, iv_pause
        // maps to 6, and bindings[6] becomes ivPause, the sixth view argument.
        sViewsWithIds.put(R.id.castingProgressBar, 1);
        sViewsWithIds.put(R.id.iv_back_pressed, 2);
        sViewsWithIds.put(R.id.ivCastBuffering, 3);
        sViewsWithIds.put(R.id.iv_fast_forward, 4);
        sViewsWithIds.put(R.id.ivFastForwardDisable, 5);
        sViewsWithIds.put(R.id.iv_pause, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.iv_rewind, 8);
        sViewsWithIds.put(R.id.ivRewindDisable, 9);
        sViewsWithIds.put(R.id.ivVideoPosterImage, 10);
        sViewsWithIds.put(R.id.tvBuffering, 11);
        sViewsWithIds.put(R.id.tvCastDeviceName, 12);
        sViewsWithIds.put(R.id.tvChannelName, 13);
        sViewsWithIds.put(R.id.tvPause, 14);
        sViewsWithIds.put(R.id.tvPlay, 15);
        sViewsWithIds.put(R.id.tvRemainingTime, 16);
        sViewsWithIds.put(R.id.tv_stop_cast, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvTotalTime, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCastingFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the root at index 0 plus the 19 ids above; this count must exceed the
        // largest registered index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentCastingFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is tracked. Each cast throws ClassCastException
        // if the view found under that id has a different class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once construction is complete, so the first rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings and does not run the bindings on the
        // spot.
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
            // Accepts any id and keeps nothing, because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views; resetting the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

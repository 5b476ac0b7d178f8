/*
 * Supplies AdapterOfflineeDownloadSeriesBinding with its views. mapBindings fills a 12-slot array
 * from root, sViewsWithIds sends eleven matched views to slots 1 to 11, and slot 0 becomes
 * mboundView0 before the array constructor casts each slot into the superclass. No variables or
 * observed fields exist, so the binding only tracks mDirtyFlags.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterOfflineeDownloadSeriesBindingImpl extends AdapterOfflineeDownloadSeriesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are matched against view ids under root and values choose the slot; every value
        // must stay below the 12 given to mapBindings.
        sViewsWithIds.put(2131362864, 1);
        sViewsWithIds.put(2131362054, 2);
        sViewsWithIds.put(2131362716, 3);
        sViewsWithIds.put(2131362788, 4);
        sViewsWithIds.put(2131362745, 5);
        sViewsWithIds.put(2131362464, 6);
        sViewsWithIds.put(2131362470, 7);
        sViewsWithIds.put(2131362382, 8);
        sViewsWithIds.put(2131362830, 9);
        sViewsWithIds.put(2131362831, 10);
        sViewsWithIds.put(2131362380, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOfflineeDownloadSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AdapterOfflineeDownloadSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 2 is cardView, slot 11 downloadEpisode
        // and slot 1 the trailing CheckBox.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on mboundView0; setRootTag next attaches this binding to root.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so no field change can
        // require a rebind.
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

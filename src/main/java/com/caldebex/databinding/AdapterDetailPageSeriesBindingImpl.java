/*
 * Supplies AdapterDetailPageSeriesBinding with its views. mapBindings fills a 20-slot array from
 * root, with sViewsWithIds routing nineteen matched views to slots 1 to 19 and slot 0 becoming
 * mboundView0; the array constructor casts each slot to the type its superclass parameter expects.
 * There are no variables or observed fields, so the binding's whole lifecycle is mDirtyFlags being
 * set by invalidateAll and cleared by executeBindings.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterDetailPageSeriesBindingImpl extends AdapterDetailPageSeriesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are local to this binding: this key maps to slot 1 here, while
        // AdapterOfflineeDownloadSeriesBindingImpl maps the same key to slot 2, so entries cannot
        // be copied between the two classes without renumbering.
        sViewsWithIds.put(2131362054, 1);
        sViewsWithIds.put(2131362716, 2);
        sViewsWithIds.put(2131362788, 3);
        sViewsWithIds.put(2131362745, 4);
        sViewsWithIds.put(2131362464, 5);
        sViewsWithIds.put(2131364444, 6);
        sViewsWithIds.put(2131362466, 7);
        sViewsWithIds.put(2131363378, 8);
        sViewsWithIds.put(2131363377, 9);
        sViewsWithIds.put(2131362473, 10);
        sViewsWithIds.put(2131362470, 11);
        sViewsWithIds.put(2131362468, 12);
        sViewsWithIds.put(2131362465, 13);
        sViewsWithIds.put(2131362382, 14);
        sViewsWithIds.put(2131362674, 15);
        sViewsWithIds.put(2131362381, 16);
        sViewsWithIds.put(2131362830, 17);
        sViewsWithIds.put(2131362831, 18);
        sViewsWithIds.put(2131362380, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterDetailPageSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the nineteen mapped ids plus slot 0; a slot value of 20 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public AdapterDetailPageSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 1 becomes cardView, slot 19 downloadEpisode
        // and slot 6 watchDurationBar, the last argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and requests a rebind, leaving the binding
        // pending until executeBindings runs.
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
            // Any nonzero value counts, so both the initial all-ones flags and the 1 from
            // invalidateAll report pending work.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

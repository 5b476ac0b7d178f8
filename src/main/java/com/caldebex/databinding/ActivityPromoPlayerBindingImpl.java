/*
 * Finds the views of the promo player layout in one walk of the view tree and hands them to
 * ActivityPromoPlayerBinding. mapBindings fills a 21-slot array from the static id table. The
 * second constructor casts each slot in the superclass parameter order and wraps two embedded
 * sections in their own bindings when present. It then clears layout tags and marks the binding
 * dirty. No variables or observable fields are bound, so the dirty flag only tracks whether a
 * rebind was requested.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityPromoPlayerBindingImpl extends ActivityPromoPlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 3 to 20; slots 0 to 2 are not in this table and hold the root, the
        // RelativeLayout and the series-details view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131362607, 4);
        sViewsWithIds.put(2131363384, 5);
        sViewsWithIds.put(2131362379, 6);
        sViewsWithIds.put(2131361967, 7);
        sViewsWithIds.put(2131363726, 8);
        sViewsWithIds.put(2131363382, 9);
        sViewsWithIds.put(2131362809, 10);
        sViewsWithIds.put(2131362876, 11);
        sViewsWithIds.put(2131362136, 12);
        sViewsWithIds.put(2131364057, 13);
        sViewsWithIds.put(2131364056, 14);
        sViewsWithIds.put(2131363349, 15);
        sViewsWithIds.put(2131363388, 16);
        sViewsWithIds.put(2131363449, 17);
        sViewsWithIds.put(2131362667, 18);
        sViewsWithIds.put(2131363243, 19);
        sViewsWithIds.put(2131362609, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.PlayerShoSeriesDetailsBinding mboundView11;

    public ActivityPromoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityPromoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow the superclass parameter order, for example slot 7 comes first as
        // appLogoMarker and slot 0 becomes root. Slot 3 goes through EmptyListLayoutBinding.bind
        // only when it was found, otherwise emptyLayout is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.caldebex.views.playercustomview.DoubleTapView) bindings[6]
            , bindings[3] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (com.caldebex.views.playercustomview.CustomPlayerView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Null when slot 2 was not found, so the series-details binding is optional.
        this.mboundView11 = (bindings[2] != null) ? com.caldebex.databinding.PlayerShoSeriesDetailsBinding.bind((android.view.View) bindings[2]) : null;
        // Clears the tag on the root field from slot 0; setRootTag below takes the View parameter
        // instead.
        this.root.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first scheduled rebind runs on a complete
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock that invalidateAll writes it under; with no
            // expressions, nothing else happens in the bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the views of the player layout in one walk of the view tree and hands them to
 * ActivityPlayerBinding. Two embedded sections get their own binding classes when their views are
 * present. mapBindings fills a 28-slot array using the static id table. The second constructor
 * casts each slot in the superclass parameter order, keeps two extra references of its own, clears
 * layout tags and marks the binding dirty. Nothing is observed, so the dirty flag only records
 * that a rebind was requested until executeBindings clears it.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 27; slots 0 to 2 are not in this table and hold the root, the
        // RelativeLayout and the view bound as PlayerShoSeriesDetailsBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131362607, 4);
        sViewsWithIds.put(2131364179, 5);
        sViewsWithIds.put(2131363384, 6);
        sViewsWithIds.put(2131362379, 7);
        sViewsWithIds.put(2131361967, 8);
        sViewsWithIds.put(2131363726, 9);
        sViewsWithIds.put(2131363382, 10);
        sViewsWithIds.put(2131363349, 11);
        sViewsWithIds.put(2131363388, 12);
        sViewsWithIds.put(2131363449, 13);
        sViewsWithIds.put(2131362658, 14);
        sViewsWithIds.put(2131363253, 15);
        sViewsWithIds.put(2131363254, 16);
        sViewsWithIds.put(2131362051, 17);
        sViewsWithIds.put(2131363252, 18);
        sViewsWithIds.put(2131362621, 19);
        sViewsWithIds.put(2131361985, 20);
        sViewsWithIds.put(2131363381, 21);
        sViewsWithIds.put(2131363545, 22);
        sViewsWithIds.put(2131362258, 23);
        sViewsWithIds.put(2131364152, 24);
        sViewsWithIds.put(2131362609, 25);
        sViewsWithIds.put(2131362567, 26);
        sViewsWithIds.put(2131363243, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.PlayerShoSeriesDetailsBinding mboundView11;

    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 gives one slot for each index from 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with EmptyListLayoutBinding.bind only when it was found, otherwise
        // emptyLayout gets null. Every other slot is cast directly in superclass order, for
        // example slot 8 becomes appLogoMarker and slot 0 becomes root, and a slot in the wrong
        // position fails its cast at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.caldebex.views.playercustomview.DoubleTapView) bindings[7]
            , bindings[3] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[10]
            , (com.caldebex.views.playercustomview.CustomPlayerView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Uses the same null guard as slot 3, so the series-details binding exists only when slot
        // 2 was found.
        this.mboundView11 = (bindings[2] != null) ? com.caldebex.databinding.PlayerShoSeriesDetailsBinding.bind((android.view.View) bindings[2]) : null;
        // this.root is the ConstraintLayout field that super set from slot 0, not the View
        // parameter, which setRootTag uses next.
        this.root.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change can request a
        // rebind.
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

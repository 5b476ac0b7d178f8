/*
 * Locates the views of one layout and fills the base fields. The two-argument constructor runs
 * mapBindings into a 28-slot array, using the id table for slots 3 to 27. The other constructor
 * then casts each slot into place, wraps two included layouts, keeps two extra views of its own,
 * tags the root with this binding and marks it dirty. A binding pass only clears the dirty flag.
 */
package com.caldebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySeriesPlayerBindingImpl extends ActivitySeriesPlayerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Maps view ids to their slot in the bindings array
    static {
        // Null, so included layouts are collected as plain views and wrapped with bind() in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Key is a view id and value its slot; slots 0 to 2 are not listed because mapBindings
        // assigns them from view tags, and 27 is the top slot.
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131362607, 4);
        sViewsWithIds.put(2131364172, 5);
        sViewsWithIds.put(2131363384, 6);
        sViewsWithIds.put(2131362379, 7);
        sViewsWithIds.put(2131361967, 8);
        sViewsWithIds.put(2131363382, 9);
        sViewsWithIds.put(2131363253, 10);
        sViewsWithIds.put(2131363254, 11);
        sViewsWithIds.put(2131362051, 12);
        sViewsWithIds.put(2131363252, 13);
        sViewsWithIds.put(2131363372, 14);
        sViewsWithIds.put(2131362470, 15);
        sViewsWithIds.put(2131362513, 16);
        sViewsWithIds.put(2131363349, 17);
        sViewsWithIds.put(2131363388, 18);
        sViewsWithIds.put(2131362658, 19);
        sViewsWithIds.put(2131362621, 20);
        sViewsWithIds.put(2131362620, 21);
        sViewsWithIds.put(2131363381, 22);
        sViewsWithIds.put(2131363545, 23);
        sViewsWithIds.put(2131362258, 24);
        sViewsWithIds.put(2131364152, 25);
        sViewsWithIds.put(2131362609, 26);
        sViewsWithIds.put(2131363243, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.PlayerShoSeriesDetailsBinding mboundView11;

    public ActivitySeriesPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, indices 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivitySeriesPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; slot order is not field order, e.g. slot 8
        // feeds appLogoMarker first while slot 0 feeds the root field near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.caldebex.views.playercustomview.DoubleTapView) bindings[7]
            , bindings[3] != null ? com.caldebex.databinding.EmptyListLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[9]
            , (com.caldebex.views.playercustomview.CustomPlayerView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 1 is kept in this class rather than in a base field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 becomes a second nested binding; it is Nullable because an empty slot yields
        // null.
        this.mboundView11 = bindings[2] != null ? com.caldebex.databinding.PlayerShoSeriesDetailsBinding.bind((android.view.View) bindings[2]) : null;
        // this.root is the field filled from slot 0; the bare root on the next line is the
        // constructor parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts all ones; this leaves the single bit 0x1 for the whole layout,
                // set under the lock so hasPendingBindings sees it.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; schedules a pass that ends in executeBindings.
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
            // Keeps nothing; any id gets true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means the base class requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Touches no view; only resets the flag, so only invalidateAll makes a pass pending
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

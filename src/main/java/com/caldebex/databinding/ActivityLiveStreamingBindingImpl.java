/*
 * Fills the live-streaming binding from the inflated layout. mapBindings walks the tree under the
 * root into a 34-slot array. Slot 0 is the root ConstraintLayout, slot 1 is a RelativeLayout kept
 * here, slot 2 is a view wrapped as a series-details binding, and slots 3 to 33 come from the id
 * table in the static block. The array constructor casts each slot to its field type, wraps slots
 * 2 and 3 in their own bindings, then tags the root and schedules a first rebind. A rebind only
 * clears the dirty flag, because this binding declares no variables and observes no fields.
 */
package com.caldebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityLiveStreamingBindingImpl extends ActivityLiveStreamingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means no included layouts are described, so the two nested bindings are
        // built by hand from slots 2 and 3.
        sIncludes = null;
        // maps view ids to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to an array slot. Every slot from 3 to 33 appears exactly
        // once, so each view found by id has a place of its own.
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131362607, 4);
        sViewsWithIds.put(2131363384, 5);
        sViewsWithIds.put(2131362379, 6);
        sViewsWithIds.put(2131361967, 7);
        sViewsWithIds.put(2131363382, 8);
        sViewsWithIds.put(2131362136, 9);
        sViewsWithIds.put(2131364056, 10);
        sViewsWithIds.put(2131362969, 11);
        sViewsWithIds.put(2131362227, 12);
        sViewsWithIds.put(2131362239, 13);
        sViewsWithIds.put(2131362837, 14);
        sViewsWithIds.put(2131362778, 15);
        sViewsWithIds.put(2131363349, 16);
        sViewsWithIds.put(2131363388, 17);
        sViewsWithIds.put(2131363449, 18);
        sViewsWithIds.put(2131362658, 19);
        sViewsWithIds.put(2131363253, 20);
        sViewsWithIds.put(2131363254, 21);
        sViewsWithIds.put(2131362051, 22);
        sViewsWithIds.put(2131363252, 23);
        sViewsWithIds.put(2131362621, 24);
        sViewsWithIds.put(2131361985, 25);
        sViewsWithIds.put(2131363381, 26);
        sViewsWithIds.put(2131363545, 27);
        sViewsWithIds.put(2131364179, 28);
        sViewsWithIds.put(2131362258, 29);
        sViewsWithIds.put(2131364152, 30);
        sViewsWithIds.put(2131362609, 31);
        sViewsWithIds.put(2131362567, 32);
        sViewsWithIds.put(2131363243, 33);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.caldebex.databinding.PlayerShoSeriesDetailsBinding mboundView11;

    public ActivityLiveStreamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 34 is one more than the highest slot used, which is 33. Adding a view by id
        // needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityLiveStreamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 7 comes first and
        // feeds appLogoMarker, and slot 0 comes twenty-eighth and feeds the root field. Slot 3 is
        // wrapped by EmptyListLayoutBinding.bind only when a view was mapped there; otherwise
        // emptyLayout is null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.caldebex.views.playercustomview.DoubleTapView) bindings[6]
            , (bindings[3] != null) ? com.caldebex.databinding.EmptyListLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageButton) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ProgressBar) bindings[8]
            , (com.caldebex.views.playercustomview.CustomPlayerView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 has no entry in the id table. If mapBindings leaves it null, this nested binding
        // stays null instead of calling bind on a missing view.
        this.mboundView11 = (bindings[2] != null) ? com.caldebex.databinding.PlayerShoSeriesDetailsBinding.bind((View) bindings[2]) : null;
        // this.root is the field set from slot 0 by the super call, while setRootTag below
        // receives the constructor's View parameter of the same name.
        this.root.setTag(null);
        setRootTag(root);
        // This call comes last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 leaves one bit marked dirty, which keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // This binding has no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change calls for a rebind; with a local field
        // count of 0, no fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock keeps this 64-bit write from interleaving with the writes in invalidateAll and
        // the read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
